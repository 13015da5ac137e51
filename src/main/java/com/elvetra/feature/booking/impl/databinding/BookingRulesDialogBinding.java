/*
 * Inflates the booking rules dialog layout and wraps its root LinearLayout. No child views are
 * looked up, so getRoot is the only view this binding exposes.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elvetra.feature.booking.impl.R;

public final class BookingRulesDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    private BookingRulesDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BookingRulesDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookingRulesDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind receives the inflated root itself. A non-null
        // parent only supplies the root's layout params. Attaching is done by hand below and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.booking_rules_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BookingRulesDialogBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BookingRulesDialogBinding((LinearLayout) rootView);
    }
}
