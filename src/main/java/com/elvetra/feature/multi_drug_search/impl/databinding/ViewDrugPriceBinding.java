/*
 * Binds the views of the view_drug_price layout to typed fields: a plain View under divider and
 * four TextViews inside a ConstraintLayout root. inflate() builds the tree and optionally attaches
 * it to a parent. bind() then looks up the five children by ID in order and builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.elvetra.feature.multi_drug_search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.multi_drug_search.impl.R;

public final class ViewDrugPriceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class that carries the divider ID passes the lookup.
   */
  public final View divider;

  public final TextView tvCount;

  public final TextView tvForm;

  public final TextView tvPrice;

  public final TextView tvTitle;

  private ViewDrugPriceBinding(ConstraintLayout rootView, View divider,
      TextView tvCount, TextView tvForm, TextView tvPrice,
      TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvCount = tvCount;
    this.tvForm = tvForm;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDrugPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDrugPriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // bind() needs the layout's own root, which the inflater returns only when it does not attach,
    // hence false here and a manual addView below.
    View root = inflater.inflate(R.layout.view_drug_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDrugPriceBinding bind(View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Example: if only tvForm is missing, divider and tvCount pass, id becomes R.id.tvForm, the
    // break skips tvPrice and tvTitle, and the error names tvForm's resource.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvForm;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a ConstraintLayout, a case the
      // missing-view path does not cover.
      return new ViewDrugPriceBinding((ConstraintLayout) rootView, divider, tvCount, tvForm,
          tvPrice, tvTitle);
    }
    // Uses the ID left in id; if that ID has no resource name, getResourceName throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
