/*
 * Binds the sync screen's layout to typed view references: inflate builds the view tree from the
 * fragment_sync layout and passes it to bind, which finds the logo image and the three text views
 * by id and wraps them with the root ConstraintLayout. If a child view is missing, binding stops
 * with a NullPointerException naming the absent id, so callers get either a complete binding or
 * none.
 */
package com.elvetra.feature.sync.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.sync.impl.R;

public final class FragmentSyncBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivLogo;

    public final TextView tvErrorState;

    public final TextView tvRetry;

    public final TextView tvState;

    private FragmentSyncBinding(ConstraintLayout rootView, ImageView ivLogo, TextView tvErrorState,
            TextView tvRetry, TextView tvState) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvErrorState = tvErrorState;
        this.tvRetry = tvRetry;
        this.tvState = tvState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSyncBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentSyncBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attaching, and the view is added by hand below; with
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSyncBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvErrorState;
            TextView tvErrorState = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorState == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails with ClassCastException.
            return new FragmentSyncBinding((ConstraintLayout) rootView, ivLogo, tvErrorState,
                    tvRetry, tvState);
        }
        // id still holds the first lookup that failed, e.g. tvRetry when the logo and error views
        // were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
