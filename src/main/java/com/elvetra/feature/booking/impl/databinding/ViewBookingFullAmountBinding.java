/*
 * Binds the view_booking_full_amount layout, a LinearLayout root holding two TextViews,
 * totalAmountLabel and tvTotal, to public final fields. inflate builds the tree and passes it to
 * bind, which checks both children in order and returns the holder only when both exist.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class ViewBookingFullAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalAmountLabel;

  @NonNull
  public final TextView tvTotal;

  private ViewBookingFullAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalAmountLabel, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.totalAmountLabel = totalAmountLabel;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingFullAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingFullAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attach false, the inflater only borrows the parent's layout params;
    // the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_booking_full_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingFullAmountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path; id
    // keeps the last ID tried, so if totalAmountLabel is found but tvTotal is not, the message
    // names tvTotal.
    missingId: {
      id = R.id.totalAmountLabel;
      TextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ViewBookingFullAmountBinding((LinearLayout) rootView, totalAmountLabel, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
