/*
 * Binds the views of the item_pharmacy layout to typed fields: one LinearLayout, three
 * ImageButtons, a nested ConstraintLayout, seven TextViews and the root. inflate() creates the
 * tree and optionally attaches it to a parent. bind() then looks up twelve children by ID and
 * fails with a NullPointerException naming the first one it cannot find. The root is exposed
 * twice, through getRoot() and through the root field, and must be a ConstraintLayout.
 */
package com.elvetra.feature.multi_drug_search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.multi_drug_search.impl.R;

public final class ItemPharmacyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout expandableContainer;

  public final ImageButton ibBasket;

  public final ImageButton ibPhoneCall;

  public final ImageButton ivFavorites;

  public final ConstraintLayout priceContainer;

  /**
   * Same object as rootView: bind() fills it by casting the root view, not by an ID lookup.
   */
  public final ConstraintLayout root;

  public final TextView tvAddress;

  public final TextView tvCount;

  public final TextView tvDistance;

  public final TextView tvIsOpen;

  public final TextView tvPharmacyName;

  public final TextView tvPrice;

  public final TextView tvUpdate;

  private ItemPharmacyBinding(ConstraintLayout rootView,
      LinearLayout expandableContainer, ImageButton ibBasket,
      ImageButton ibPhoneCall, ImageButton ivFavorites,
      ConstraintLayout priceContainer, ConstraintLayout root,
      TextView tvAddress, TextView tvCount, TextView tvDistance,
      TextView tvIsOpen, TextView tvPharmacyName, TextView tvPrice,
      TextView tvUpdate) {
    this.rootView = rootView;
    this.expandableContainer = expandableContainer;
    this.ibBasket = ibBasket;
    this.ibPhoneCall = ibPhoneCall;
    this.ivFavorites = ivFavorites;
    this.priceContainer = priceContainer;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvIsOpen = tvIsOpen;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPrice = tvPrice;
    this.tvUpdate = tvUpdate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPharmacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPharmacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind() gets the item's own root rather than the
    // parent; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_pharmacy, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument inflate passes false and
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPharmacyBinding bind(View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. Example:
    // if tvPrice is missing, the ten checks before it pass, id becomes R.id.tvPrice, tvUpdate is
    // never looked up, and the message names tvPrice's resource.
    missingId: {
      id = R.id.expandableContainer;
      LinearLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.ibBasket;
      ImageButton ibBasket = ViewBindings.findChildViewById(rootView, id);
      if (ibBasket == null) {
        break missingId;
      }

      id = R.id.ibPhoneCall;
      ImageButton ibPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoneCall == null) {
        break missingId;
      }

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

      // No lookup is needed here, so id is left unchanged; if the layout root is another type,
      // this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvIsOpen;
      TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all twelve ID lookups succeed; rootView is passed both as the binding
      // root and, through the earlier cast, as the root field.
      return new ItemPharmacyBinding((ConstraintLayout) rootView, expandableContainer, ibBasket,
          ibPhoneCall, ivFavorites, priceContainer, root, tvAddress, tvCount, tvDistance, tvIsOpen,
          tvPharmacyName, tvPrice, tvUpdate);
    }
    // The name comes from the ID left in id; an ID with no resource name makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
