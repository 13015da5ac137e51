/*
 * Binds the registration screen's view tree to nine typed widget fields. The inflate overloads
 * create the tree and hand it to bind. bind looks each widget up by id in a fixed order and
 * returns a new binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing one. The instance holds no other state; the fields are final and the
 * root is returned by getRoot.
 */
package com.telvilor.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvilor.feature.account.impl.R;

public final class FragmentRegistrationBinding implements ViewBinding {
    /**
     * The outermost view, exposed through getRoot; it is not looked up by id, only cast in bind.
     */
    private final @NonNull FrameLayout rootView;

    public final @NonNull Switch registrationAcceptCondition;

    public final @NonNull EditText registrationConfirmPassword;

    /**
     * A FrameLayout found by id under the root, distinct from the root itself, though the two
     * share a type.
     */
    public final @NonNull FrameLayout registrationContainer;

    public final @NonNull EditText registrationEmail;

    public final @NonNull EditText registrationName;

    public final @NonNull EditText registrationPassword;

    public final @NonNull ProgressBar registrationProgressBar;

    public final @NonNull Button registrationSubmit;

    public final @NonNull Toolbar registrationToolbar;

    /**
     * Reached only from bind, after every view has been found; nothing else can construct the
     * binding.
     */
    private FragmentRegistrationBinding(@NonNull FrameLayout rootView,
            @NonNull Switch registrationAcceptCondition, @NonNull EditText registrationConfirmPassword,
            @NonNull FrameLayout registrationContainer, @NonNull EditText registrationEmail,
            @NonNull EditText registrationName, @NonNull EditText registrationPassword,
            @NonNull ProgressBar registrationProgressBar, @NonNull Button registrationSubmit,
            @NonNull Toolbar registrationToolbar) {
        this.rootView = rootView;
        this.registrationAcceptCondition = registrationAcceptCondition;
        this.registrationConfirmPassword = registrationConfirmPassword;
        this.registrationContainer = registrationContainer;
        this.registrationEmail = registrationEmail;
        this.registrationName = registrationName;
        this.registrationPassword = registrationPassword;
        this.registrationProgressBar = registrationProgressBar;
        this.registrationSubmit = registrationSubmit;
        this.registrationToolbar = registrationToolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must attach the returned root.
     */
    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while attachToRoot stays false; attaching happens
        // only through the addView call below, so attachToParent true with a null parent is not
        // allowed.
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labelled block lets one failure path serve all nine lookups: a null breaks out with
        // id still holding the failed lookup's id. If registrationEmail and registrationToolbar
        // were both absent, the message would name registrationEmail, because it is checked fourth
        // and the toolbar ninth.
        missingId: {
            id = R.id.registrationAcceptCondition;
            Switch registrationAcceptCondition = ViewBindings.findChildViewById(rootView, id);
            if (registrationAcceptCondition == null) {
                break missingId;
            }

            id = R.id.registrationConfirmPassword;
            EditText registrationConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (registrationConfirmPassword == null) {
                break missingId;
            }

            id = R.id.registrationContainer;
            FrameLayout registrationContainer = ViewBindings.findChildViewById(rootView, id);
            if (registrationContainer == null) {
                break missingId;
            }

            id = R.id.registrationEmail;
            EditText registrationEmail = ViewBindings.findChildViewById(rootView, id);
            if (registrationEmail == null) {
                break missingId;
            }

            id = R.id.registrationName;
            EditText registrationName = ViewBindings.findChildViewById(rootView, id);
            if (registrationName == null) {
                break missingId;
            }

            id = R.id.registrationPassword;
            EditText registrationPassword = ViewBindings.findChildViewById(rootView, id);
            if (registrationPassword == null) {
                break missingId;
            }

            id = R.id.registrationProgressBar;
            ProgressBar registrationProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (registrationProgressBar == null) {
                break missingId;
            }

            id = R.id.registrationSubmit;
            Button registrationSubmit = ViewBindings.findChildViewById(rootView, id);
            if (registrationSubmit == null) {
                break missingId;
            }

            id = R.id.registrationToolbar;
            Toolbar registrationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (registrationToolbar == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast; otherwise a ClassCastException is
            // thrown here rather than the missing-view NullPointerException.
            return new FragmentRegistrationBinding((FrameLayout) rootView, registrationAcceptCondition,
                    registrationConfirmPassword, registrationContainer, registrationEmail, registrationName,
                    registrationPassword, registrationProgressBar, registrationSubmit, registrationToolbar);
        }
        // getResourceName gives the id's full package:type/entry name, which is appended to the
        // message so the missing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
