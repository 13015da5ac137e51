/*
 * Frameless translucent dialog showing a spinning ProgressWheel with a message taken from the
 * TEXT_EXT argument. onCreateView inflates the layout and stores the wheel. setText reuses that
 * stored wheel, so it only works after the view exists. Cancelling the dialog forwards to an
 * optional callback registered through setWaitDialogCancelCallback.
 */
package by.mitetor.elvetra.ui.custom.WaitDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import by.mitetor.elvetra.R;
import by.mitetor.elvetra.ui.custom.ProgressWheel;

public class WaitDialogFragment extends AppCompatDialogFragment {
    public static final String TEXT_EXT = "TEXT_EXT";
    private WaitDialogHelper.OnCancelWaitDialog callback;
    private ProgressWheel progress;

    public void setWaitDialogCancelCallback(WaitDialogHelper.OnCancelWaitDialog callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here because it must be fixed before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Translucent_Dark);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_wait_dialog, container, false);
        // The no-title feature has to be requested before the window content is set, which happens
        // after this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        progress = (ProgressWheel) v.findViewById(android.R.id.progress);

        // Without arguments the wheel gets no text and is never started.
        if(getArguments() != null && !getArguments().isEmpty()) {
            String text = getArguments().getString(TEXT_EXT);
            progress.setText(text);
            progress.startSpinning();
        }

        return v;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The callback is optional, so cancelling without one has no extra effect.
        if(callback != null) {
            callback.onCancel();
        }
    }

    /**
     * progress is null until onCreateView has run, so calling this earlier throws.
     */
    public void setText(String text) {
        progress.setText(text);
    }
}
