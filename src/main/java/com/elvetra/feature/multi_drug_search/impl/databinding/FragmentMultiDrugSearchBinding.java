/*
 * Binds the views of the fragment_multi_drug_search layout to typed fields. inflate() creates the
 * view tree and optionally adds it to a parent. bind() then looks up eight required children by ID
 * and builds the binding only when all are found. The root must be a FrameLayout because bind()
 * casts it, and a missing child ends binding with a NullPointerException that names the missing
 * resource.
 */
package com.elvetra.feature.multi_drug_search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.multi_drug_search.impl.R;

public final class FragmentMultiDrugSearchBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar chartProgressBar;

  public final LinearLayout containerAnalog;

  public final FrameLayout progressContainer;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final TextView tvFilters;

  public final TextView tvSort;

  private FragmentMultiDrugSearchBinding(FrameLayout rootView,
      ProgressBar chartProgressBar, LinearLayout containerAnalog,
      FrameLayout progressContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar,
      TextView tvFilters, TextView tvSort) {
    this.rootView = rootView;
    this.chartProgressBar = chartProgressBar;
    this.containerAnalog = containerAnalog;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvFilters = tvFilters;
    this.tvSort = tvSort;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container is used to resolve the root's
   * layout params.
   */
  public static FragmentMultiDrugSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMultiDrugSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because when attaching it returns the parent instead
    // of the layout root; bind() needs the layout root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_multi_drug_search, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMultiDrugSearchBinding bind(View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // Example: if recyclerView is absent, the chartProgressBar, containerAnalog and
    // progressContainer checks pass, id becomes R.id.recyclerView, and the error names that
    // resource.
    missingId: {
      id = R.id.chartProgressBar;
      ProgressBar chartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartProgressBar == null) {
        break missingId;
      }

      id = R.id.containerAnalog;
      LinearLayout containerAnalog = ViewBindings.findChildViewById(rootView, id);
      if (containerAnalog == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException, not the
      // missing-view error, if the layout root is not a FrameLayout.
      return new FragmentMultiDrugSearchBinding((FrameLayout) rootView, chartProgressBar,
          containerAnalog, progressContainer, recyclerView, refreshLayout, toolbar, tvFilters,
          tvSort);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
