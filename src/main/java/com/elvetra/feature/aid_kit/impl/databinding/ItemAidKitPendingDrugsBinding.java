/*
 * Binds the item_aid_kit_pending_drugs layout: a ConstraintLayout root holding the RecyclerView
 * itemPendingDrugsList and the LinearLayout itemPendingDrugsPlaceholder. inflate creates the tree
 * and passes it to bind. bind either returns a binding with both children or throws
 * NullPointerException naming the missing one.
 */
package com.elvetra.feature.aid_kit.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.aid_kit.impl.R;

public final class ItemAidKitPendingDrugsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemPendingDrugsList;

  @NonNull
  public final LinearLayout itemPendingDrugsPlaceholder;

  private ItemAidKitPendingDrugsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemPendingDrugsList,
      @NonNull LinearLayout itemPendingDrugsPlaceholder) {
    this.rootView = rootView;
    this.itemPendingDrugsList = itemPendingDrugsList;
    this.itemPendingDrugsPlaceholder = itemPendingDrugsPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidKitPendingDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidKitPendingDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params during inflation. Attaching happens in the
    // next step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_aid_kit_pending_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidKitPendingDrugsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.itemPendingDrugsList;
      // Example: if the list is found but the placeholder is absent, id ends as
      // R.id.itemPendingDrugsPlaceholder and the exception message carries that name.
      RecyclerView itemPendingDrugsList = ViewBindings.findChildViewById(rootView, id);
      if (itemPendingDrugsList == null) {
        break missingId;
      }

      id = R.id.itemPendingDrugsPlaceholder;
      LinearLayout itemPendingDrugsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (itemPendingDrugsPlaceholder == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemAidKitPendingDrugsBinding((ConstraintLayout) rootView, itemPendingDrugsList,
          itemPendingDrugsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
