/*
 * Binds the views of the non-drug search item layout, a phone button and five text views, into
 * typed fields of one object. inflate turns the layout into a view tree and hands its root to
 * bind. bind finds each child by id, checks it and builds the binding, or throws naming the first
 * id it could not find. The rootNoDrug field and getRoot both return the root view passed to bind.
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

public final class ItemSearchNotDrugViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivNotDrugPhone;

  @NonNull
  public final ConstraintLayout rootNoDrug;

  @NonNull
  public final TextView tvNotDrugAddressPharmacy;

  @NonNull
  public final TextView tvNotDrugIsOpen;

  @NonNull
  public final TextView tvNotDrugName;

  @NonNull
  public final TextView tvNotDrugPrice;

  @NonNull
  public final TextView tvNotDrugReleaseForm;

  private ItemSearchNotDrugViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivNotDrugPhone, @NonNull ConstraintLayout rootNoDrug,
      @NonNull TextView tvNotDrugAddressPharmacy, @NonNull TextView tvNotDrugIsOpen,
      @NonNull TextView tvNotDrugName, @NonNull TextView tvNotDrugPrice,
      @NonNull TextView tvNotDrugReleaseForm) {
    this.rootView = rootView;
    this.ivNotDrugPhone = ivNotDrugPhone;
    this.rootNoDrug = rootNoDrug;
    this.tvNotDrugAddressPharmacy = tvNotDrugAddressPharmacy;
    this.tvNotDrugIsOpen = tvNotDrugIsOpen;
    this.tvNotDrugName = tvNotDrugName;
    this.tvNotDrugPrice = tvNotDrugPrice;
    this.tvNotDrugReleaseForm = tvNotDrugReleaseForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNotDrugViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNotDrugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated item root that bind needs.
    // Adding the view to parent is done separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_not_drug_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNotDrugViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields. A null result breaks to the throw below with id
    // holding the id that was searched, so only the first missing view is reported.
    missingId: {
      id = R.id.ivNotDrugPhone;
      ImageButton ivNotDrugPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDrugPhone == null) {
        break missingId;
      }

      // rootNoDrug is the root view itself. The cast throws ClassCastException if the layout root
      // is not a ConstraintLayout, and it runs only after the phone button lookup has already
      // succeeded.
      ConstraintLayout rootNoDrug = (ConstraintLayout) rootView;

      id = R.id.tvNotDrugAddressPharmacy;
      TextView tvNotDrugAddressPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDrugAddressPharmacy == null) {
        break missingId;
      }

      id = R.id.tvNotDrugIsOpen;
      TextView tvNotDrugIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDrugIsOpen == null) {
        break missingId;
      }

      id = R.id.tvNotDrugName;
      TextView tvNotDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDrugName == null) {
        break missingId;
      }

      id = R.id.tvNotDrugPrice;
      TextView tvNotDrugPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDrugPrice == null) {
        break missingId;
      }

      id = R.id.tvNotDrugReleaseForm;
      TextView tvNotDrugReleaseForm = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDrugReleaseForm == null) {
        break missingId;
      }

      return new ItemSearchNotDrugViewBinding((ConstraintLayout) rootView, ivNotDrugPhone,
          rootNoDrug, tvNotDrugAddressPharmacy, tvNotDrugIsOpen, tvNotDrugName, tvNotDrugPrice,
          tvNotDrugReleaseForm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
