/*
 * Binds view_booking_confirmation, a LinearLayout holding the booking button, the accept-rules
 * switch and the rule text view, and exposes them as public fields. inflate hands the new view to
 * bind, which requires all three children and throws, naming the first one that is missing.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class ViewBookingConfirmationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnDrugBooking;
    public final SwitchCompat scAcceptRule;
    public final TextView tvRule;

    private ViewBookingConfirmationBinding(LinearLayout rootView, Button btnDrugBooking,
            SwitchCompat scAcceptRule, TextView tvRule) {
        this.rootView = rootView;
        this.btnDrugBooking = btnDrugBooking;
        this.scAcceptRule = scAcceptRule;
        this.tvRule = tvRule;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewBookingConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBookingConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind gets the layout's own root. Attaching is done
        // by hand afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.view_booking_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBookingConfirmationBinding bind(View rootView) {
        // These ids also appear in the drug booking fragment layout. Lookups search only beneath
        // rootView, so matching ids elsewhere in the window are not picked up.
        int id;
        id = R.id.btnDrugBooking;
        Button btnDrugBooking = ViewBindings.findChildViewById(rootView, id);
        if (btnDrugBooking != null) {
            id = R.id.scAcceptRule;
            SwitchCompat scAcceptRule = ViewBindings.findChildViewById(rootView, id);
            if (scAcceptRule != null) {
                id = R.id.tvRule;
                TextView tvRule = ViewBindings.findChildViewById(rootView, id);
                if (tvRule != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayout.
                    return new ViewBookingConfirmationBinding((LinearLayout) rootView, btnDrugBooking, scAcceptRule, tvRule);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
