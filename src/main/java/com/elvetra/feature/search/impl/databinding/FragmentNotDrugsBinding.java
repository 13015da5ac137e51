/*
 * Wraps the fragment_not_drugs layout, exposing a RecyclerView, a paging ProgressBar, a progress
 * FrameLayout, a SwipeRefreshLayout and a Toolbar as typed fields under a FrameLayout root. Every
 * inflate path ends in bind. bind resolves the five children by resource id in a fixed order,
 * returns a holder only when all are present, and otherwise throws a NullPointerException naming
 * the first absent view.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

@SuppressWarnings("unused")
public final class FragmentNotDrugsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView drugsRecyclerView;

  @NonNull
  public final ProgressBar newPageProgress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already resolved all five children.
   */
  private FragmentNotDrugsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView drugsRecyclerView, @NonNull ProgressBar newPageProgress,
      @NonNull FrameLayout progressContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drugsRecyclerView = drugsRecyclerView;
    this.newPageProgress = newPageProgress;
    this.progressContainer = progressContainer;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes with no parent to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached to here; the add below fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_not_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotDrugsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Checks run drugsRecyclerView, newPageProgress, progressContainer, refreshLayout, toolbar. If
    // refreshLayout is the first one missing, id is left on refreshLayout and toolbar is never
    // looked up.
    missingId: {
      id = R.id.drugsRecyclerView;
      RecyclerView drugsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drugsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newPageProgress;
      ProgressBar newPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (newPageProgress == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup covers the whole tree below the root, so the list can sit inside this refresh
      // layout and still have been found first.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException;
      // progressContainer is a separate FrameLayout.
      return new FragmentNotDrugsBinding((FrameLayout) rootView, drugsRecyclerView, newPageProgress,
          progressContainer, refreshLayout, toolbar);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
