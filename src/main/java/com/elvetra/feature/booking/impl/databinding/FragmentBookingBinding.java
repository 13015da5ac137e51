/*
 * Binds the fragment_booking layout, a LinearLayout root holding a RecyclerView list and a
 * Toolbar, and exposes both as public fields. inflate defers to bind, which requires both children
 * and throws if either is missing.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class FragmentBookingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView bookingList;
    public final Toolbar toolbar;

    private FragmentBookingBinding(LinearLayout rootView, RecyclerView bookingList, Toolbar toolbar) {
        this.rootView = rootView;
        this.bookingList = bookingList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBookingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the layout root. parent, if given, only
        // sets layout params. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBookingBinding bind(View rootView) {
        // id tracks the last lookup. If bookingList is missing, the message names bookingList and
        // toolbar is never searched. If only toolbar is missing, the message names toolbar.
        int id;
        id = R.id.bookingList;
        RecyclerView bookingList = ViewBindings.findChildViewById(rootView, id);
        if (bookingList != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FragmentBookingBinding((LinearLayout) rootView, bookingList, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
