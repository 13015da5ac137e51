/*
 * Binds the view_booking_medication_booked_header layout, a ConstraintLayout root with four
 * TextViews, to public final fields. The inflate overloads create the tree and pass it to bind,
 * which checks priceLabel, remainsLabel, selectUnitsLabel and selectUpLabel in that order and
 * constructs the holder only when every one is found; otherwise it throws, naming the first absent
 * ID.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class ViewBookingMedicationBookedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView remainsLabel;

  @NonNull
  public final TextView selectUnitsLabel;

  @NonNull
  public final TextView selectUpLabel;

  private ViewBookingMedicationBookedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceLabel, @NonNull TextView remainsLabel,
      @NonNull TextView selectUnitsLabel, @NonNull TextView selectUpLabel) {
    this.rootView = rootView;
    this.priceLabel = priceLabel;
    this.remainsLabel = remainsLabel;
    this.selectUnitsLabel = selectUnitsLabel;
    this.selectUpLabel = selectUpLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingMedicationBookedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingMedicationBookedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; attachment happens through addView when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.view_booking_medication_booked_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingMedicationBookedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup so the error path below can report which child was
    // absent; with remainsLabel missing, id still equals R.id.remainsLabel at the break.
    missingId: {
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

      id = R.id.selectUpLabel;
      TextView selectUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectUpLabel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field is non-null as its annotation
      // states.
      return new ViewBookingMedicationBookedHeaderBinding((ConstraintLayout) rootView, priceLabel,
          remainsLabel, selectUnitsLabel, selectUpLabel);
    }
    // Missing views surface as a NullPointerException with the resource name appended to a fixed
    // prefix, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
