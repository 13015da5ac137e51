/*
 * Turns the layout of one pharmacy list row into an object with typed references to its views.
 * inflate builds the row from pharmacy_item_view and passes it to bind. bind finds the two buttons
 * and five text views by ID and keeps them, with the ConstraintLayout root that getRoot returns. A
 * row layout missing any of them makes bind throw.
 */
package com.elvetra.feature.all_pharmacies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.all_pharmacies.impl.R;

public final class PharmacyItemViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton ibPhoneCall;

  public final ImageButton ivFavorites;

  public final TextView tvAddress;

  public final TextView tvDistance;

  public final TextView tvIsOpen;

  public final TextView tvPharmacyName;

  public final TextView tvUpdate;

  private PharmacyItemViewBinding(ConstraintLayout rootView, ImageButton ibPhoneCall,
      ImageButton ivFavorites, TextView tvAddress, TextView tvDistance, TextView tvIsOpen,
      TextView tvPharmacyName, TextView tvUpdate) {
    this.rootView = rootView;
    this.ibPhoneCall = ibPhoneCall;
    this.ivFavorites = ivFavorites;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvIsOpen = tvIsOpen;
    this.tvPharmacyName = tvPharmacyName;
    this.tvUpdate = tvUpdate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PharmacyItemViewBinding inflate(LayoutInflater inflater) {
    // Row is inflated with no parent and stays unattached.
    return inflate(inflater, null, false);
  }

  public static PharmacyItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the row's own view; when attachToParent is
    // true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.pharmacy_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PharmacyItemViewBinding bind(View rootView) {
    int id;
    // Lookups stop at the first view that is not found; id keeps that view's ID for the error
    // below.
    missingId: {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new PharmacyItemViewBinding((ConstraintLayout) rootView, ibPhoneCall, ivFavorites,
          tvAddress, tvDistance, tvIsOpen, tvPharmacyName, tvUpdate);
    }
    // Example: with ibPhoneCall present but ivFavorites absent, id equals R.id.ivFavorites and the
    // message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
