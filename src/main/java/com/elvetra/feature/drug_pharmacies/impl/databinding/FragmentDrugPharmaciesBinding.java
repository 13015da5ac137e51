/*
 * Binds the fragment_drug_pharmacies layout: the toolbar, search field, drug and group labels,
 * sort and filter labels, info/map/pdf buttons, pull-to-refresh container, pharmacy list and two
 * progress indicators. Callers get a binding from inflate, or from bind on an existing tree, then
 * read these views through public final fields instead of searching by id. bind checks sixteen
 * children in a fixed order and builds the binding only if every one is found. Otherwise it throws
 * a NullPointerException naming the first missing id, so later ids are never reported. getRoot
 * hands back the FrameLayout that the fragment displays.
 */
package com.elvetra.feature.drug_pharmacies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import com.elvetra.feature.drug_pharmacies.impl.R;

public final class FragmentDrugPharmaciesBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; it must be a FrameLayout because bind casts it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar chartProgressBar;

  @NonNull
  public final LinearLayout containerAnalog;

  @NonNull
  public final RecyclerView drugPharmaciesRecyclerView;

  @NonNull
  public final ProgressBar drugProgressBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageButton ivPdf;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvRecipe;

  @NonNull
  public final TextView tvSort;

  private FragmentDrugPharmaciesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar chartProgressBar, @NonNull LinearLayout containerAnalog,
      @NonNull RecyclerView drugPharmaciesRecyclerView, @NonNull ProgressBar drugProgressBar,
      @NonNull EditText etSearch, @NonNull ImageButton ivInfo, @NonNull ImageView ivMap,
      @NonNull ImageButton ivPdf, @NonNull FrameLayout progressContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDrugName, @NonNull TextView tvFilters, @NonNull TextView tvGroupName,
      @NonNull TextView tvRecipe, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.chartProgressBar = chartProgressBar;
    this.containerAnalog = containerAnalog;
    this.drugPharmaciesRecyclerView = drugPharmaciesRecyclerView;
    this.drugProgressBar = drugProgressBar;
    this.etSearch = etSearch;
    this.ivInfo = ivInfo;
    this.ivMap = ivMap;
    this.ivPdf = ivPdf;
    this.progressContainer = progressContainer;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvDrugName = tvDrugName;
    this.tvFilters = tvFilters;
    this.tvGroupName = tvGroupName;
    this.tvRecipe = tvRecipe;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. Adding happens on the next line, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_drug_pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugPharmaciesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that when a break leaves the block the error
    // names the view that was absent.
    int id;
    // The labeled block turns the chain of lookups into one exit path. Any null breaks straight to
    // the throw below, skipping the remaining lookups and the constructor.
    missingId: {
      // Lookups run in declaration order, so if both etSearch and tvSort are absent, the break at
      // etSearch ends the block and only etSearch is named.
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

      id = R.id.drugPharmaciesRecyclerView;
      RecyclerView drugPharmaciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drugPharmaciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.drugProgressBar;
      ProgressBar drugProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (drugProgressBar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageButton ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageButton ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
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

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvFilters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvRecipe;
      TextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. A root of another type throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new FragmentDrugPharmaciesBinding((FrameLayout) rootView, chartProgressBar,
          containerAnalog, drugPharmaciesRecyclerView, drugProgressBar, etSearch, ivInfo, ivMap,
          ivPdf, progressContainer, refreshLayout, toolbar, tvDrugName, tvFilters, tvGroupName,
          tvRecipe, tvSort);
    }
    // getResourceName turns the stored int id into its package:type/name form for the message,
    // e.g. "Missing required view with ID: " followed by the name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
