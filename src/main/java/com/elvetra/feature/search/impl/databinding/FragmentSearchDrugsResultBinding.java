/*
 * Binds the fragment_search_drugs_result layout, whose top view is a LinearLayout, to six typed
 * child references: a check box, a nested LinearLayout, a RecyclerView, a Toolbar and two
 * TextViews. inflate builds the tree and delegates to bind. bind looks the children up in
 * declaration order and either returns a complete binding or throws naming the first id not found.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

/**
 * Instances come only from bind, so each public field is non-null and fixed for the binding's
 * lifetime.
 */
public final class FragmentSearchDrugsResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAnalog;

  @NonNull
  public final LinearLayout containerAnalog;

  @NonNull
  public final RecyclerView drugsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnalog;

  @NonNull
  public final TextView tvnSale;

  private FragmentSearchDrugsResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbAnalog, @NonNull LinearLayout containerAnalog,
      @NonNull RecyclerView drugsRecyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvAnalog,
      @NonNull TextView tvnSale) {
    this.rootView = rootView;
    this.cbAnalog = cbAnalog;
    this.containerAnalog = containerAnalog;
    this.drugsRecyclerView = drugsRecyclerView;
    this.toolbar = toolbar;
    this.tvAnalog = tvAnalog;
    this.tvnSale = tvnSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, cast from its View argument at construction.
    return rootView;
  }

  @NonNull
  public static FragmentSearchDrugsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDrugsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root rather than the parent is returned;
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_search_drugs_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDrugsResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. If cbAnalog and containerAnalog are found but
    // drugsRecyclerView is not, the thrown message names drugsRecyclerView.
    missingId: {
      id = R.id.cbAnalog;
      AppCompatCheckBox cbAnalog = ViewBindings.findChildViewById(rootView, id);
      if (cbAnalog == null) {
        break missingId;
      }

      id = R.id.containerAnalog;
      LinearLayout containerAnalog = ViewBindings.findChildViewById(rootView, id);
      if (containerAnalog == null) {
        break missingId;
      }

      id = R.id.drugsRecyclerView;
      RecyclerView drugsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drugsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAnalog;
      TextView tvAnalog = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalog == null) {
        break missingId;
      }

      id = R.id.tvnSale;
      TextView tvnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvnSale == null) {
        break missingId;
      }

      // The cast happens only after all six children were found. A tree whose top view is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view
      // exception.
      return new FragmentSearchDrugsResultBinding((LinearLayout) rootView, cbAnalog,
          containerAnalog, drugsRecyclerView, toolbar, tvAnalog, tvnSale);
    }
    // Converts the failing numeric id to its resource name for the message; only reachable through
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
