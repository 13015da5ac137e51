/*
 * Binds the view_drug_booking layout, a LinearLayout root wrapping a single DrugBookingView,
 * vBooking, to typed fields. inflate builds the tree and passes it to bind, which returns the
 * holder if vBooking is found and otherwise throws naming its ID.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;
import com.elvetra.feature.booking.impl.presentation.view.DrugBookingView;

public final class ViewDrugBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrugBookingView vBooking;

  private ViewDrugBookingBinding(@NonNull LinearLayout rootView,
      @NonNull DrugBookingView vBooking) {
    this.rootView = rootView;
    this.vBooking = vBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrugBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrugBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating here also constructs the DrugBookingView declared in the layout, so its
    // constructor runs before bind is called.
    View root = inflater.inflate(R.layout.view_drug_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrugBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vBooking;
      // The found view is assigned straight to a DrugBookingView variable; if the view with this
      // ID were of another type, the assignment would throw ClassCastException.
      DrugBookingView vBooking = ViewBindings.findChildViewById(rootView, id);
      if (vBooking == null) {
        break missingId;
      }

      return new ViewDrugBookingBinding((LinearLayout) rootView, vBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
