/*
 * Inflates or wraps the marker layout, a LinearLayout holding an ImageView and a TextView, and
 * keeps typed references to the root and both children. Both inflate overloads end in bind, which
 * resolves the children in order and fails on the first one it cannot find.
 */
package com.elvetra.by.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.by.R;

public final class ViewMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvLabel;

  private ViewMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarker,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params apply, but attached only below and only when
    // asked; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerBinding bind(@NonNull View rootView) {
    // The first missing required child view is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on break it still holds the id that failed: if
    // ivMarker is missing, tvLabel is never searched and the message names ivMarker.
    missingId: {
      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ViewMarkerBinding((LinearLayout) rootView, ivMarker, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
