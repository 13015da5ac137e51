/*
 * Holds typed references to the views of the fragment_pharmacy_assort layout, whose root is a
 * FrameLayout. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each of nine child views by id and fails with a NullPointerException naming
 * the first one it cannot find. A binding is created only once every lookup succeeds, so all its
 * public fields are non-null.
 */
package com.elvetra.by.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.by.R;

public final class FragmentPharmacyAssortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar chartProgressBar;

  @NonNull
  public final LinearLayout containerAssortFilter;

  @NonNull
  public final RecyclerView drugAssortRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvSort;

  private FragmentPharmacyAssortBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar chartProgressBar, @NonNull LinearLayout containerAssortFilter,
      @NonNull RecyclerView drugAssortRecyclerView, @NonNull EditText etSearch,
      @NonNull FrameLayout progressContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvFilters, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.chartProgressBar = chartProgressBar;
    this.containerAssortFilter = containerAssortFilter;
    this.drugAssortRecyclerView = drugAssortRecyclerView;
    this.etSearch = etSearch;
    this.progressContainer = progressContainer;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvFilters = tvFilters;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyAssortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmacyAssortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent only supplies layout params
    // here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pharmacy_assort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacyAssortBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in `id` for the error below.
    int id;
    // Lookups run in field order and the first null stops them. For example, if etSearch is
    // missing, the three views before it are found, id holds R.id.etSearch, and the later views
    // are never looked up.
    missingId: {
      id = R.id.chartProgressBar;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // is cast to the variable's type.
      ProgressBar chartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartProgressBar == null) {
        break missingId;
      }

      id = R.id.containerAssortFilter;
      LinearLayout containerAssortFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerAssortFilter == null) {
        break missingId;
      }

      id = R.id.drugAssortRecyclerView;
      RecyclerView drugAssortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drugAssortRecyclerView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // Reached only when all nine views were found, and rootView must be a FrameLayout or the
      // cast throws.
      return new FragmentPharmacyAssortBinding((FrameLayout) rootView, chartProgressBar,
          containerAssortFilter, drugAssortRecyclerView, etSearch, progressContainer, refreshLayout,
          toolbar, tvFilters, tvSort);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and an
    // id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
