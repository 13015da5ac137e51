/*
 * Binds the item_drug_pharmacy_view layout, one pharmacy row: name, address, distance, open
 * status, price, update time and drug count texts. The row also has basket, phone and favorites
 * buttons and a price container. inflate builds the row and passes it to bind. bind looks up
 * eleven children in order, reuses the root itself for the root field, and returns a binding only
 * when every lookup succeeds. On the first absent child it throws a NullPointerException naming
 * that id. getRoot and the root field give the same ConstraintLayout.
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

public final class ItemDrugPharmacyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBasket;

  @NonNull
  public final ImageButton ibPhoneCall;

  @NonNull
  public final ImageButton ivFavorites;

  @NonNull
  public final ConstraintLayout priceContainer;

  /**
   * Not looked up by id: bind assigns the top view itself, so root and getRoot refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCountDrug;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIsOpen;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemDrugPharmacyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBasket, @NonNull ImageButton ibPhoneCall,
      @NonNull ImageButton ivFavorites, @NonNull ConstraintLayout priceContainer,
      @NonNull ConstraintLayout root, @NonNull TextView tvAddress, @NonNull TextView tvCountDrug,
      @NonNull TextView tvDistance, @NonNull TextView tvIsOpen, @NonNull TextView tvPharmacyName,
      @NonNull TextView tvPrice, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ibBasket = ibBasket;
    this.ibPhoneCall = ibPhoneCall;
    this.ivFavorites = ivFavorites;
    this.priceContainer = priceContainer;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvCountDrug = tvCountDrug;
    this.tvDistance = tvDistance;
    this.tvIsOpen = tvIsOpen;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPrice = tvPrice;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugPharmacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugPharmacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout params. Attaching is
    // done by hand next, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drug_pharmacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugPharmacyViewBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw below; reaching the return means all eleven children
    // were found.
    missingId: {
      // id is updated before each search so a break reports the view that was missing. If ibBasket
      // is present but ibPhoneCall is not, the message names ibPhoneCall.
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

      // The root itself fills this field, so there is no lookup and no break here. id still holds
      // priceContainer's value, but it is overwritten at the next lookup before any break can read
      // it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCountDrug;
      TextView tvCountDrug = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDrug == null) {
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

      // rootView is cast a second time here; root and rootView end up as the same object.
      return new ItemDrugPharmacyViewBinding((ConstraintLayout) rootView, ibBasket, ibPhoneCall,
          ivFavorites, priceContainer, root, tvAddress, tvCountDrug, tvDistance, tvIsOpen,
          tvPharmacyName, tvPrice, tvUpdate);
    }
    // Converts the stored int id to its resource name so the failure says which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
