/*
 * Binds the item_select_region_view layout, used for one region row. The root doubles as
 * rootContainer, and tvCount and tvName are looked up inside it. inflate creates the view
 * unattached, optionally adds it to a parent, and calls bind, which throws naming any missing text
 * view.
 */
package com.elvetra.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.presentation.R;

public final class ItemSelectRegionViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootContainer;

  public final TextView tvCount;

  public final TextView tvName;

  private ItemSelectRegionViewBinding(ConstraintLayout rootView,
      ConstraintLayout rootContainer, TextView tvCount, TextView tvName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSelectRegionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectRegionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_select_region_view, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectRegionViewBinding bind(View rootView) {
    int id;
    missingId: {
      // rootContainer is the root view itself, not a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException before any child is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Only the two text views can be missing. Their ids are recorded in order so the exception
      // names the failing one.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object.
      return new ItemSelectRegionViewBinding((ConstraintLayout) rootView, rootContainer, tvCount,
          tvName);
    }
    // A missing tvName yields a message ending in id/tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
