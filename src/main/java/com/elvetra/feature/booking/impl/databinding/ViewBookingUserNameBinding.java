/*
 * Binds the view_booking_user_name layout, a LinearLayout root holding one EditText,
 * editAccountName, to typed fields. Both inflate overloads create the tree and pass it to bind,
 * which either returns the holder or throws a NullPointerException naming the missing ID.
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

public final class ViewBookingUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAccountName;

  private ViewBookingUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAccountName) {
    this.rootView = rootView;
    this.editAccountName = editAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the parent only shapes layout params
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_booking_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingUserNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording id first lets the code after the labelled block report it via getResourceName if
      // the lookup returns null.
      id = R.id.editAccountName;
      EditText editAccountName = ViewBindings.findChildViewById(rootView, id);
      if (editAccountName == null) {
        break missingId;
      }

      return new ViewBookingUserNameBinding((LinearLayout) rootView, editAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
