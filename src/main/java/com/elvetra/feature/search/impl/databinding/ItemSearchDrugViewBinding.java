/*
 * Wraps the views of the drug search item layout in one object with a typed, non-null field for
 * each view it needs, so callers avoid repeated lookups. Both inflate overloads turn the layout
 * into a view tree and pass its root to bind. bind finds every child by id, checks that it is
 * present and builds the binding. bind can also be called on a view that was inflated elsewhere. A
 * missing view makes bind throw at once, naming the first id it could not find.
 */
package com.elvetra.feature.search.impl.databinding;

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

import com.elvetra.feature.search.impl.R;

public final class ItemSearchDrugViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, since bind passes the one
   * root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivFavorites;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecipe;

  @NonNull
  public final TextView tvReleaseForm;

  private ItemSearchDrugViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivFavorites, @NonNull ConstraintLayout priceContainer,
      @NonNull ConstraintLayout root, @NonNull TextView tvDrugName, @NonNull TextView tvGroupName,
      @NonNull TextView tvManufacturer, @NonNull TextView tvPharmacy, @NonNull TextView tvPrice,
      @NonNull TextView tvRecipe, @NonNull TextView tvReleaseForm) {
    this.rootView = rootView;
    this.ivFavorites = ivFavorites;
    this.priceContainer = priceContainer;
    this.root = root;
    this.tvDrugName = tvDrugName;
    this.tvGroupName = tvGroupName;
    this.tvManufacturer = tvManufacturer;
    this.tvPharmacy = tvPharmacy;
    this.tvPrice = tvPrice;
    this.tvRecipe = tvRecipe;
    this.tvReleaseForm = tvReleaseForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is attached nowhere, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemSearchDrugViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDrugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the item's own root rather than
    // the parent, which is the view bind needs. parent only supplies layout parameters, and the
    // view is added by hand below when asked.
    View root = inflater.inflate(R.layout.item_search_drug_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDrugViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still holding the
    // id it searched for. Lookups run in field order, so if both tvPharmacy and tvPrice are
    // absent, only tvPharmacy is named.
    missingId: {
      id = R.id.ivFavorites;
      ImageButton ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      // The root field is the root view itself, not a child lookup. This cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout, and it runs only after
      // the first two lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tvPharmacy;
      TextView tvPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecipe;
      TextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tvReleaseForm;
      TextView tvReleaseForm = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseForm == null) {
        break missingId;
      }

      return new ItemSearchDrugViewBinding((ConstraintLayout) rootView, ivFavorites, priceContainer,
          root, tvDrugName, tvGroupName, tvManufacturer, tvPharmacy, tvPrice, tvRecipe,
          tvReleaseForm);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, so the message shows which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
