/*
 * Wraps the phone layout, whose root view is itself the TextView, so rootView and tvPhone refer to
 * the same object. Inflating works as in the other bindings, but bind does no child lookup.
 */
package com.elvetra.by.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvetra.by.R;

public final class ViewPhoneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPhone;

  private ViewPhoneBinding(@NonNull TextView rootView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only on request; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneBinding bind(@NonNull View rootView) {
    // Explicit guard, since no child lookup exists to fail first; null input gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View that is not a TextView makes this cast throw ClassCastException.
    TextView tvPhone = (TextView) rootView;

    return new ViewPhoneBinding((TextView) rootView, tvPhone);
  }
}
