/*
 * Turns the all-pharmacies screen layout into one object holding typed references to its views.
 * inflate builds the tree from fragment_all_pharmacies and hands it to bind, which finds nine
 * required child views by ID and stores them, with the root, in final fields. Callers then use
 * those fields, and getRoot returns the CoordinatorLayout to show as the screen. If the layout
 * lacks any of the nine views, bind throws instead of returning a partial binding.
 */
package com.elvetra.feature.all_pharmacies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.all_pharmacies.impl.R;

public final class FragmentAllPharmaciesBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final EditText etSearch;

  public final ImageButton ivMap;

  public final FrameLayout progressContainer;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView rvPharmacies;

  public final TextView tvFilter;

  public final TextView tvRegion;

  public final TextView tvSort;

  public final FrameLayout tvTitleContainer;

  private FragmentAllPharmaciesBinding(CoordinatorLayout rootView, EditText etSearch,
      ImageButton ivMap, FrameLayout progressContainer, SwipeRefreshLayout refreshLayout,
      RecyclerView rvPharmacies, TextView tvFilter, TextView tvRegion, TextView tvSort,
      FrameLayout tvTitleContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMap = ivMap;
    this.progressContainer = progressContainer;
    this.refreshLayout = refreshLayout;
    this.rvPharmacies = rvPharmacies;
    this.tvFilter = tvFilter;
    this.tvRegion = tvRegion;
    this.tvSort = tvSort;
    this.tvTitleContainer = tvTitleContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentAllPharmaciesBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentAllPharmaciesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so root is always the
    // layout's own top view, never parent, which is what bind searches and casts.
    View root = inflater.inflate(R.layout.fragment_all_pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAllPharmaciesBinding bind(View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the ID of the view that was
    // not found.
    int id;
    // Lookups run in field order and exit the block at the first null; the return inside is
    // reached only when all nine views exist.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageButton ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPharmacies;
      RecyclerView rvPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (rvPharmacies == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitleContainer;
      FrameLayout tvTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAllPharmaciesBinding((CoordinatorLayout) rootView, etSearch, ivMap,
          progressContainer, refreshLayout, rvPharmacies, tvFilter, tvRegion, tvSort,
          tvTitleContainer);
    }
    // Example: if etSearch and ivMap are found but progressContainer is not, id equals
    // R.id.progressContainer, so only that first missing view's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
