/*
 * Binds the view_booking_phone layout, a LinearLayout root holding one EditText, editAccountPhone,
 * to typed fields. inflate creates the tree and passes it to bind, which returns the holder if
 * that child is found and otherwise throws a NullPointerException naming its ID.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class ViewBookingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAccountPhone;

  private ViewBookingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAccountPhone) {
    this.rootView = rootView;
    this.editAccountPhone = editAccountPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_booking_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path can fetch its resource name after the
      // break.
      id = R.id.editAccountPhone;
      EditText editAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (editAccountPhone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ViewBookingPhoneBinding((LinearLayout) rootView, editAccountPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
