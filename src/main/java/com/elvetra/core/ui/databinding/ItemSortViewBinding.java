/*
 * Wraps item_sort_view, a FrameLayout root with one TextView child, exposing the TextView and the
 * root again as sortContainer. inflate creates the view tree and passes it to bind, which looks up
 * the TextView and throws if it is missing. sortContainer and getRoot hand back the same
 * FrameLayout object, so both fields always change together.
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

public final class ItemSortViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout sortContainer;

  @NonNull
  public final TextView tvSortType;

  private ItemSortViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout sortContainer,
      @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.sortContainer = sortContainer;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; addView below runs only for
    // attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to FrameLayout before looking up tvSortType, since that root is also
   * sortContainer; another root type fails with ClassCastException even when tvSortType exists.
   */
  @NonNull
  public static ItemSortViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    FrameLayout sortContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvSortType;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      return new ItemSortViewBinding((FrameLayout) rootView, sortContainer, tvSortType);
    }
    // Reached only via the break, so id is tvSortType's id; getResourceName makes it readable for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
