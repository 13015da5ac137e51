/*
 * Binds the item_aid_kit_my_pharmacies layout: a ConstraintLayout root with a required
 * RecyclerView list and a required LinearLayout placeholder. inflate builds the tree and delegates
 * to bind. bind resolves both children by id, or throws NullPointerException with the resource
 * name of the first one that is missing.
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

public final class ItemAidKitMyPharmaciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemMyPharmaciesList;

  @NonNull
  public final LinearLayout itemMyPharmaciesPlaceholder;

  private ItemAidKitMyPharmaciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemMyPharmaciesList,
      @NonNull LinearLayout itemMyPharmaciesPlaceholder) {
    this.rootView = rootView;
    this.itemMyPharmaciesList = itemMyPharmaciesList;
    this.itemMyPharmaciesPlaceholder = itemMyPharmaciesPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidKitMyPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidKitMyPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching happens below when requested, and a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_aid_kit_my_pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidKitMyPharmaciesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.itemMyPharmaciesList;
      // findChildViewById is generic. A view with this id but of another class fails with
      // ClassCastException on this assignment, not with the missing-view message.
      RecyclerView itemMyPharmaciesList = ViewBindings.findChildViewById(rootView, id);
      if (itemMyPharmaciesList == null) {
        break missingId;
      }

      id = R.id.itemMyPharmaciesPlaceholder;
      LinearLayout itemMyPharmaciesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (itemMyPharmaciesPlaceholder == null) {
        break missingId;
      }

      // The root cast comes after the lookups; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemAidKitMyPharmaciesBinding((ConstraintLayout) rootView,
          itemMyPharmaciesList, itemMyPharmaciesPlaceholder);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
