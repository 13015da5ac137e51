/*
 * Binds the item_header_drug_pharmacies_view layout, a header row with a title, a message text and
 * an expand/collapse button. inflate builds the row and passes it to bind. bind finds the button
 * and both texts, takes the root itself as rootHeader, and returns a binding. If a child is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package com.elvetra.feature.drug_pharmacies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.drug_pharmacies.impl.R;

public final class ItemHeaderDrugPharmaciesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibExpandableToggle;

  /**
   * Set from the root view by cast, not by lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMsg;

  private ItemHeaderDrugPharmaciesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibExpandableToggle, @NonNull ConstraintLayout rootHeader,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleMsg) {
    this.rootView = rootView;
    this.ibExpandableToggle = ibExpandableToggle;
    this.rootHeader = rootHeader;
    this.tvTitle = tvTitle;
    this.tvTitleMsg = tvTitleMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderDrugPharmaciesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderDrugPharmaciesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens on the next line and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_drug_pharmacies_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderDrugPharmaciesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order button, title, message; id always holds the one being searched,
      // so the error names the first that is absent.
      id = R.id.ibExpandableToggle;
      ImageButton ibExpandableToggle = ViewBindings.findChildViewById(rootView, id);
      if (ibExpandableToggle == null) {
        break missingId;
      }

      // Casting rather than searching means a non-ConstraintLayout root fails with
      // ClassCastException, after the button lookup has succeeded.
      ConstraintLayout rootHeader = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      TextView tvTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      return new ItemHeaderDrugPharmaciesViewBinding((ConstraintLayout) rootView, ibExpandableToggle,
          rootHeader, tvTitle, tvTitleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
