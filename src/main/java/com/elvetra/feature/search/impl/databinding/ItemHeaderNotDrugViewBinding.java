/*
 * Binds the item_header_not_drug_view layout: its ConstraintLayout root and two child TextViews.
 * The root is exposed both through getRoot and as rootHeaderNotDrug. inflate creates the tree from
 * that layout and calls bind, which casts the root, looks up both text views in order and throws
 * naming the first missing id.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

public final class ItemHeaderNotDrugViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from casting the view bind received.
   */
  @NonNull
  public final ConstraintLayout rootHeaderNotDrug;

  @NonNull
  public final TextView tvHeaderNotDrugShowAll;

  @NonNull
  public final TextView tvHeaderNotDrugTitle;

  private ItemHeaderNotDrugViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootHeaderNotDrug, @NonNull TextView tvHeaderNotDrugShowAll,
      @NonNull TextView tvHeaderNotDrugTitle) {
    this.rootView = rootView;
    this.rootHeaderNotDrug = rootHeaderNotDrug;
    this.tvHeaderNotDrugShowAll = tvHeaderNotDrugShowAll;
    this.tvHeaderNotDrugTitle = tvHeaderNotDrugTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNotDrugViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNotDrugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_not_drug_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNotDrugViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast inside the block but before any lookup, so a wrong root type throws
      // ClassCastException ahead of the missing-view check.
      ConstraintLayout rootHeaderNotDrug = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported. If both text views are absent, the message
      // names only tvHeaderNotDrugShowAll.
      id = R.id.tvHeaderNotDrugShowAll;
      TextView tvHeaderNotDrugShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNotDrugShowAll == null) {
        break missingId;
      }

      id = R.id.tvHeaderNotDrugTitle;
      TextView tvHeaderNotDrugTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNotDrugTitle == null) {
        break missingId;
      }

      return new ItemHeaderNotDrugViewBinding((ConstraintLayout) rootView, rootHeaderNotDrug,
          tvHeaderNotDrugShowAll, tvHeaderNotDrugTitle);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
