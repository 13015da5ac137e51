/*
 * Binds the view_booking_email layout, a LinearLayout root holding one EditText, to typed fields.
 * Either inflate overload produces the view tree and hands it to bind, which looks up the required
 * child and builds the holder. bind can also be called on a view of this layout that was inflated
 * elsewhere.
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

public final class ViewBookingEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAccountEmail;

  private ViewBookingEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAccountEmail) {
    this.rootView = rootView;
    this.editAccountEmail = editAccountEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent without adding the view; the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.view_booking_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still names the view that was not
      // found.
      id = R.id.editAccountEmail;
      EditText editAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (editAccountEmail == null) {
        break missingId;
      }

      return new ViewBookingEmailBinding((LinearLayout) rootView, editAccountEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
