/*
 * Wraps the item_drug_pharmacy_info_view layout, exposing only its ConstraintLayout root, since no
 * child views are bound. inflate builds the tree, and bind casts its top view, so a top view of
 * another type fails with ClassCastException.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvetra.feature.search.impl.R;

public final class ItemDrugPharmacyInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDrugPharmacyInfoViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugPharmacyInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugPharmacyInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root is what gets wrapped.
    View root = inflater.inflate(R.layout.item_drug_pharmacy_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugPharmacyInfoViewBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming the argument; no child lookup
    // exists that could fail otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDrugPharmacyInfoViewBinding((ConstraintLayout) rootView);
  }
}
