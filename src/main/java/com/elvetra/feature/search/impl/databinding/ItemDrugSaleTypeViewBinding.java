/*
 * Binds the item_drug_sale_type_view layout and one child TextView. Its FrameLayout root is
 * exposed both through getRoot and as drugSaleTypeContainer. inflate builds the tree and hands it
 * to bind, which casts the root and then looks up the single child by id.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

public final class ItemDrugSaleTypeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout drugSaleTypeContainer;

  @NonNull
  public final TextView tvDrugSaleType;

  private ItemDrugSaleTypeViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout drugSaleTypeContainer, @NonNull TextView tvDrugSaleType) {
    this.rootView = rootView;
    this.drugSaleTypeContainer = drugSaleTypeContainer;
    this.tvDrugSaleType = tvDrugSaleType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugSaleTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugSaleTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_sale_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugSaleTypeViewBinding bind(@NonNull View rootView) {
    // The top view is cast rather than searched, because the id lookup covers only children. This
    // runs before the id search, so a top view that is not a FrameLayout throws ClassCastException
    // before the child is looked up.
    FrameLayout drugSaleTypeContainer = (FrameLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, id can only be R.id.tvDrugSaleType when the break is taken.
    missingId: {
      id = R.id.tvDrugSaleType;
      TextView tvDrugSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugSaleType == null) {
        break missingId;
      }

      return new ItemDrugSaleTypeViewBinding((FrameLayout) rootView, drugSaleTypeContainer,
          tvDrugSaleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
