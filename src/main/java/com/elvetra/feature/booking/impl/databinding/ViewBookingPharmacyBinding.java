/*
 * Binds the view_booking_pharmacy layout, a LinearLayout root holding one ImageButton and five
 * TextViews, to public final fields. Both inflate overloads build the tree and hand it to bind,
 * and bind may also be called directly on an existing view of this layout. It resolves ibPhoneCall
 * first, then the TextViews in field order, and constructs the holder only when all six children
 * are found, otherwise throwing with the name of the first one missing.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class ViewBookingPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibPhoneCall;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDrugPriceWarning;

  @NonNull
  public final TextView tvIsOpen;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvUpdate;

  private ViewBookingPharmacyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibPhoneCall, @NonNull TextView tvAddress,
      @NonNull TextView tvDrugPriceWarning, @NonNull TextView tvIsOpen,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ibPhoneCall = ibPhoneCall;
    this.tvAddress = tvAddress;
    this.tvDrugPriceWarning = tvDrugPriceWarning;
    this.tvIsOpen = tvIsOpen;
    this.tvPharmacyName = tvPharmacyName;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here; the addView below attaches the view
    // when attachToParent is true, and otherwise the root stays detached.
    View root = inflater.inflate(R.layout.view_booking_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable; if, say, tvIsOpen is absent, the break leaves id at
    // R.id.tvIsOpen and the lookups for tvPharmacyName and tvUpdate never run.
    missingId: {
      id = R.id.ibPhoneCall;
      ImageButton ibPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoneCall == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDrugPriceWarning;
      TextView tvDrugPriceWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPriceWarning == null) {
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

      // Reached only when all six references are non-null, matching their @NonNull annotations.
      return new ViewBookingPharmacyBinding((LinearLayout) rootView, ibPhoneCall, tvAddress,
          tvDrugPriceWarning, tvIsOpen, tvPharmacyName, tvUpdate);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
