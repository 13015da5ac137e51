/*
 * Wraps item_phone_view, a FrameLayout root with one TextView child, exposing the TextView and the
 * root as phoneContainer. inflate creates the tree and passes it to bind, which checks for the
 * TextView and throws if it is absent. phoneContainer and getRoot return the same FrameLayout
 * object.
 */
package com.elvetra.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.core.ui.R;

public final class ItemPhoneViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout phoneContainer;

  @NonNull
  public final TextView tvPhone;

  private ItemPhoneViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout phoneContainer,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.phoneContainer = phoneContainer;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent afterwards only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout first because it doubles as phoneContainer; a root of another
   * type throws ClassCastException before tvPhone is ever searched for.
   */
  @NonNull
  public static ItemPhoneViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    FrameLayout phoneContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemPhoneViewBinding((FrameLayout) rootView, phoneContainer, tvPhone);
    }
    // Runs only after the break, so id is tvPhone's id, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
