/*
 * Holds typed references to the views of the fragment_search layout, so callers need no per-view
 * lookups. The inflate overloads create the view tree from that layout and hand its root to bind.
 * bind resolves each required child by id in a fixed order and builds the instance through the
 * private constructor; it can also wrap a tree inflated elsewhere. Every reference is set once and
 * never changes, and a missing child makes bind throw instead of returning a partial binding.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.core.ui.AutoCompleteEditText;
import com.elvetra.core.ui.DashboardButtonView;
import com.elvetra.feature.search.impl.R;

/**
 * Only bind constructs instances, so holding one means every view field below was found and is
 * non-null.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; the root field below refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashboardButtonView btnAccount;

  @NonNull
  public final DashboardButtonView btnAllPharmacies;

  @NonNull
  public final DashboardButtonView btnBarcode;

  @NonNull
  public final DashboardButtonView btnFaq;

  @NonNull
  public final DashboardButtonView btnFavorite;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final DashboardButtonView btnWeb;

  @NonNull
  public final ProgressBar chartProgressBar;

  @NonNull
  public final AutoCompleteEditText etSearch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Same object as rootView, taken by casting the tree's top view rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvRegion;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardButtonView btnAccount, @NonNull DashboardButtonView btnAllPharmacies,
      @NonNull DashboardButtonView btnBarcode, @NonNull DashboardButtonView btnFaq,
      @NonNull DashboardButtonView btnFavorite, @NonNull Button btnSearch,
      @NonNull DashboardButtonView btnWeb, @NonNull ProgressBar chartProgressBar,
      @NonNull AutoCompleteEditText etSearch, @NonNull ImageView ivLogo,
      @NonNull FrameLayout progressContainer, @NonNull ConstraintLayout root,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnAllPharmacies = btnAllPharmacies;
    this.btnBarcode = btnBarcode;
    this.btnFaq = btnFaq;
    this.btnFavorite = btnFavorite;
    this.btnSearch = btnSearch;
    this.btnWeb = btnWeb;
    this.chartProgressBar = chartProgressBar;
    this.etSearch = etSearch;
    this.ivLogo = ivLogo;
    this.progressContainer = progressContainer;
    this.root = root;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, which is the view a fragment or parent should
    // display.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout's own root is returned
    // rather than the parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if btnAccount is found but btnAllPharmacies is not, id is R.id.btnAllPharmacies
    // when control leaves the block.
    missingId: {
      id = R.id.btnAccount;
      DashboardButtonView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnAllPharmacies;
      DashboardButtonView btnAllPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPharmacies == null) {
        break missingId;
      }

      id = R.id.btnBarcode;
      DashboardButtonView btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      id = R.id.btnFaq;
      DashboardButtonView btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      DashboardButtonView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnWeb;
      DashboardButtonView btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.chartProgressBar;
      ProgressBar chartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartProgressBar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AutoCompleteEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The top view is cast rather than looked up because the id search covers only children. A
      // top view that is not a ConstraintLayout throws ClassCastException here, before tvRegion is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, btnAccount, btnAllPharmacies,
          btnBarcode, btnFaq, btnFavorite, btnSearch, btnWeb, chartProgressBar, etSearch, ivLogo,
          progressContainer, root, tvRegion);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
