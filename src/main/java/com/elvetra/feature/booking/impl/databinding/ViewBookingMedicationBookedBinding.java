/*
 * Binds the view_booking_medication_booked layout, whose root is a ConstraintLayout, to seven
 * typed child views: a LinearLayout counterContainer, two ImageButtons and four TextViews. Both
 * inflate overloads create the tree and delegate to bind, which looks up each child in field order
 * and builds the holder only if all are present. An instance holds only these final references,
 * fixed at construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class ViewBookingMedicationBookedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout counterContainer;

  @NonNull
  public final ImageButton ibDecrease;

  @NonNull
  public final ImageButton ibIncrease;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView remainsLabel;

  @NonNull
  public final TextView selectUnitsLabel;

  @NonNull
  public final TextView tvIntegerNumber;

  private ViewBookingMedicationBookedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout counterContainer, @NonNull ImageButton ibDecrease,
      @NonNull ImageButton ibIncrease, @NonNull TextView priceLabel,
      @NonNull TextView remainsLabel, @NonNull TextView selectUnitsLabel,
      @NonNull TextView tvIntegerNumber) {
    this.rootView = rootView;
    this.counterContainer = counterContainer;
    this.ibDecrease = ibDecrease;
    this.ibIncrease = ibIncrease;
    this.priceLabel = priceLabel;
    this.remainsLabel = remainsLabel;
    this.selectUnitsLabel = selectUnitsLabel;
    this.tvIntegerNumber = tvIntegerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingMedicationBookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingMedicationBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match the
    // parent; the explicit addView then attaches it when requested.
    View root = inflater.inflate(R.layout.view_booking_medication_booked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingMedicationBookedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, counterContainer first and tvIntegerNumber last; the first
    // null breaks out, so later children are not checked and only one missing ID is reported per
    // call.
    missingId: {
      id = R.id.counterContainer;
      LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.ibDecrease;
      ImageButton ibDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ibDecrease == null) {
        break missingId;
      }

      id = R.id.ibIncrease;
      ImageButton ibIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ibIncrease == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.remainsLabel;
      TextView remainsLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainsLabel == null) {
        break missingId;
      }

      id = R.id.selectUnitsLabel;
      TextView selectUnitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectUnitsLabel == null) {
        break missingId;
      }

      id = R.id.tvIntegerNumber;
      TextView tvIntegerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegerNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a root view of any other
      // type throws ClassCastException here.
      return new ViewBookingMedicationBookedBinding((ConstraintLayout) rootView, counterContainer,
          ibDecrease, ibIncrease, priceLabel, remainsLabel, selectUnitsLabel, tvIntegerNumber);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the exception text
    // identifies the missing view, for example a name ending in id/ibIncrease.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
