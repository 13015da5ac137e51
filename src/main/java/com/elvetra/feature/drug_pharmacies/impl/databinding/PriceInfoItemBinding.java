/*
 * Binds the price_info_item layout, a LinearLayout with a price text and a shelf text. inflate
 * builds the tree and passes it to bind. bind returns a binding only when both texts are found,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.elvetra.feature.drug_pharmacies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.drug_pharmacies.impl.R;

public final class PriceInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvShelfTitle;

  private PriceInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvShelfTitle) {
    this.rootView = rootView;
    this.tvPriceTitle = tvPriceTitle;
    this.tvShelfTitle = tvShelfTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params. With attachToParent
    // true the next line adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.price_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup; if tvPriceTitle exists but tvShelfTitle does not, the break
      // leaves id naming tvShelfTitle.
      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvShelfTitle;
      TextView tvShelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShelfTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PriceInfoItemBinding((LinearLayout) rootView, tvPriceTitle, tvShelfTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
