/*
 * Binds the region search item layout, a delete button and a name text view on a ConstraintLayout
 * root, into one object with typed fields. inflate hands the inflated root to bind, which checks
 * each child by id and throws with the resource name of the first one missing.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

public final class ItemSearchRegionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivDeleter;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvName;

  private ItemSearchRegionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivDeleter, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeleter = ivDeleter;
    this.rootContainer = rootContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRegionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRegionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's root, not the parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.item_search_region_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRegionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // ivDeleter is checked before tvName, so if both are absent only ivDeleter is reported.
    missingId: {
      id = R.id.ivDeleter;
      ImageButton ivDeleter = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleter == null) {
        break missingId;
      }

      // rootContainer is the root view itself, so it and getRoot return the same object. The cast
      // fails with ClassCastException if that root is another view type.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchRegionViewBinding((ConstraintLayout) rootView, ivDeleter, rootContainer,
          tvName);
    }
    // getResourceName turns the recorded id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
