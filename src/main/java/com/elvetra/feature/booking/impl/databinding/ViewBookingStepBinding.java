/*
 * Binds the view_booking_step layout, a LinearLayout root with a RadioGroup and two RadioButtons,
 * to public final fields. inflate builds the tree and delegates to bind, which resolves
 * fractionalNumbersRadio, integersRadio and then radioRoot, and builds the holder only if all
 * three are present.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class ViewBookingStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton fractionalNumbersRadio;

  @NonNull
  public final RadioButton integersRadio;

  @NonNull
  public final RadioGroup radioRoot;

  private ViewBookingStepBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton fractionalNumbersRadio, @NonNull RadioButton integersRadio,
      @NonNull RadioGroup radioRoot) {
    this.rootView = rootView;
    this.fractionalNumbersRadio = fractionalNumbersRadio;
    this.integersRadio = integersRadio;
    this.radioRoot = radioRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives matching layout params; addView below
    // attaches only if requested.
    View root = inflater.inflate(R.layout.view_booking_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingStepBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are looked up before their group, so if both a button and radioRoot were missing
    // the message would name the button, since the first failure ends the search.
    missingId: {
      id = R.id.fractionalNumbersRadio;
      RadioButton fractionalNumbersRadio = ViewBindings.findChildViewById(rootView, id);
      if (fractionalNumbersRadio == null) {
        break missingId;
      }

      id = R.id.integersRadio;
      RadioButton integersRadio = ViewBindings.findChildViewById(rootView, id);
      if (integersRadio == null) {
        break missingId;
      }

      id = R.id.radioRoot;
      RadioGroup radioRoot = ViewBindings.findChildViewById(rootView, id);
      if (radioRoot == null) {
        break missingId;
      }

      // All three fields come from lookups under the same root, so they refer to views within this
      // one inflated tree.
      return new ViewBookingStepBinding((LinearLayout) rootView, fractionalNumbersRadio,
          integersRadio, radioRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
