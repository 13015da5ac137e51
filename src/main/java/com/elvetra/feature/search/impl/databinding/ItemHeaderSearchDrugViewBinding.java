/*
 * Binds the item_header_search_drug_view layout and one TextView. Its FrameLayout root is exposed
 * both through getRoot and as rootHeader. inflate builds the tree and passes it to bind, which
 * casts the root and looks up tvTitle by id.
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

public final class ItemHeaderSearchDrugViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout rootHeader;

  @NonNull
  public final TextView tvTitle;

  private ItemHeaderSearchDrugViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootHeader = rootHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSearchDrugViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSearchDrugViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root; any attachment is done
    // by addView below.
    View root = inflater.inflate(R.layout.item_header_search_drug_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSearchDrugViewBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a FrameLayout fails with ClassCastException
    // first.
    FrameLayout rootHeader = (FrameLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so the exception below can only name tvTitle.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeaderSearchDrugViewBinding((FrameLayout) rootView, rootHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
