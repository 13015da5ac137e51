/*
 * Wraps an inflated item_drug_assort_view tree and exposes its ConstraintLayout root and six
 * TextViews as typed final fields. Callers either call inflate, which builds the tree and hands it
 * to bind, or call bind on a tree they already hold. bind looks up each child by id in a fixed
 * order and either builds an instance or throws with the name of the first id it could not find.
 */
package com.elvetra.by.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.by.R;

public final class ItemDrugAssortViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the one root view for both; it is
   * public so callers can reach the root as a field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecipe;

  @NonNull
  public final TextView tvReleaseForm;

  private ItemDrugAssortViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvDrugName, @NonNull TextView tvGroupName,
      @NonNull TextView tvManufacturer, @NonNull TextView tvPrice, @NonNull TextView tvRecipe,
      @NonNull TextView tvReleaseForm) {
    this.rootView = rootView;
    this.root = root;
    this.tvDrugName = tvDrugName;
    this.tvGroupName = tvGroupName;
    this.tvManufacturer = tvManufacturer;
    this.tvPrice = tvPrice;
    this.tvRecipe = tvRecipe;
    this.tvReleaseForm = tvReleaseForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugAssortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugAssortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater would return parent instead of the
    // inflated root, and bind needs the root. Parent is still passed so the root gets layout
    // params that match it. When attachToParent is true the caller must supply a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_drug_assort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugAssortViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvManufacturer;
      TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      return new ItemDrugAssortViewBinding((ConstraintLayout) rootView, root, tvDrugName,
          tvGroupName, tvManufacturer, tvPrice, tvRecipe, tvReleaseForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
