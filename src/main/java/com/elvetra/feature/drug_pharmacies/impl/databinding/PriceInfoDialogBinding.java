/*
 * Binds the price_info_dialog layout, which holds a price container and a send-error text. inflate
 * builds the tree and passes it to bind. bind finds both children and returns a binding whose
 * getRoot is the top LinearLayout. A missing child makes bind throw a NullPointerException naming
 * that id.
 */
package com.elvetra.feature.drug_pharmacies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.drug_pharmacies.impl.R;

public final class PriceInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final TextView tvSendError;

  private PriceInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPrice, @NonNull TextView tvSendError) {
    this.rootView = rootView;
    this.containerPrice = containerPrice;
    this.tvSendError = tvSendError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; when attachToParent is true the view is added next, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.price_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerPrice is searched first, so if both children are absent only its id appears in
      // the message.
      id = R.id.containerPrice;
      LinearLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.tvSendError;
      TextView tvSendError = ViewBindings.findChildViewById(rootView, id);
      if (tvSendError == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once both lookups
      // have passed.
      return new PriceInfoDialogBinding((LinearLayout) rootView, containerPrice, tvSendError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
