/*
 * Binds the dialog_select_region layout to typed references. These are its LinearLayout root,
 * region list, search view, toolbar and empty-list text. The inflate methods inflate the layout
 * and hand the root to bind. bind looks up each required child by id and fails with the name of
 * the first view it cannot find.
 */
package com.elvetra.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.presentation.R;

public final class DialogSelectRegionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView regionRecyclerView;

  public final SearchView searchView;

  public final Toolbar toolbar;

  public final TextView tvEmptyList;

  private DialogSelectRegionBinding(LinearLayout rootView,
      RecyclerView regionRecyclerView, SearchView searchView,
      Toolbar toolbar, TextView tvEmptyList) {
    this.rootView = rootView;
    this.regionRecyclerView = regionRecyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the layout's root parameters are not resolved against any container.
   */
  public static DialogSelectRegionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectRegionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached because LayoutInflater returns the parent, not the
    // layout root, when asked to attach. bind needs the layout root itself.
    View root = inflater.inflate(R.layout.dialog_select_region, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectRegionBinding bind(View rootView) {
    // Holds the id being looked up, so that after a break the exception can name the view that was
    // missing.
    int id;
    // Each lookup below leaves this block on a null result. Only a complete set of four views
    // reaches the constructor.
    missingId: {
      id = R.id.regionRecyclerView;
      // ViewBindings.findChildViewById searches inside rootView's children, not rootView itself.
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with any other root type throws
      // ClassCastException here.
      return new DialogSelectRegionBinding((LinearLayout) rootView, regionRecyclerView, searchView,
          toolbar, tvEmptyList);
    }
    // getResourceName yields a package:id/name string, for example ending in id/toolbar when the
    // toolbar lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
