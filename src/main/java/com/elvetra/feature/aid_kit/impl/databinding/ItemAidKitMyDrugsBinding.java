/*
 * Holds typed references to the three required children of the item_aid_kit_my_drugs layout, whose
 * root is a ConstraintLayout. inflate creates the view tree and hands it to bind. bind finds
 * itemMyDrugFind, itemMyDrugsList and itemMyDrugsPlaceholder by id and throws on the first one
 * that is absent.
 */
package com.elvetra.feature.aid_kit.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.aid_kit.impl.R;

public final class ItemAidKitMyDrugsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemMyDrugFind;

  @NonNull
  public final RecyclerView itemMyDrugsList;

  @NonNull
  public final LinearLayout itemMyDrugsPlaceholder;

  private ItemAidKitMyDrugsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemMyDrugFind, @NonNull RecyclerView itemMyDrugsList,
      @NonNull LinearLayout itemMyDrugsPlaceholder) {
    this.rootView = rootView;
    this.itemMyDrugFind = itemMyDrugFind;
    this.itemMyDrugsList = itemMyDrugsList;
    this.itemMyDrugsPlaceholder = itemMyDrugsPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidKitMyDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidKitMyDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply. The view is
    // attached only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aid_kit_my_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidKitMyDrugsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order. When several views are missing, only the first one is
      // reported, so itemMyDrugFind wins over the list and the placeholder.
      id = R.id.itemMyDrugFind;
      Button itemMyDrugFind = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDrugFind == null) {
        break missingId;
      }

      id = R.id.itemMyDrugsList;
      RecyclerView itemMyDrugsList = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDrugsList == null) {
        break missingId;
      }

      id = R.id.itemMyDrugsPlaceholder;
      LinearLayout itemMyDrugsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (itemMyDrugsPlaceholder == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root of another type therefore
      // raises ClassCastException instead of the missing-view error.
      return new ItemAidKitMyDrugsBinding((ConstraintLayout) rootView, itemMyDrugFind,
          itemMyDrugsList, itemMyDrugsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
