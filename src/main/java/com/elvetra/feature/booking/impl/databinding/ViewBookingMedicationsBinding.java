/*
 * Binds the view_booking_medications layout, a LinearLayout root with four TextViews, to public
 * final fields. inflate produces the view tree and passes it to bind, which resolves
 * tvDrugGroupName, tvDrugName, tvRecipe and tvReleaseForm in order and returns the holder only if
 * all four exist.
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

public final class ViewBookingMedicationsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, so callers can use it as the layout's top-level
   * view without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDrugGroupName;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvRecipe;

  @NonNull
  public final TextView tvReleaseForm;

  private ViewBookingMedicationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDrugGroupName, @NonNull TextView tvDrugName, @NonNull TextView tvRecipe,
      @NonNull TextView tvReleaseForm) {
    this.rootView = rootView;
    this.tvDrugGroupName = tvDrugGroupName;
    this.tvDrugName = tvDrugName;
    this.tvRecipe = tvRecipe;
    this.tvReleaseForm = tvReleaseForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params without
    // adding it; the next lines add it only on request.
    View root = inflater.inflate(R.layout.view_booking_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingMedicationsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks to the code after it, carrying in id the ID that
    // failed, so the thrown message points at that one view.
    missingId: {
      id = R.id.tvDrugGroupName;
      TextView tvDrugGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugGroupName == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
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

      // Casting rootView requires the bound view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewBookingMedicationsBinding((LinearLayout) rootView, tvDrugGroupName, tvDrugName,
          tvRecipe, tvReleaseForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
