/*
 * Wraps the dialog_search_history layout, exposing a RecyclerView, a SearchView, a Toolbar and an
 * empty-list TextView as typed fields under a LinearLayout root. The inflate overloads inflate the
 * layout, attach it to a parent if asked, then pass the root to bind. bind resolves each child by
 * resource id in declaration order and either returns a holder with all four views or throws,
 * naming the first one not found.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

@SuppressWarnings("unused")
public final class DialogSearchHistoryBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView regionRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Private, so only bind creates instances, once all four lookups have succeeded.
   */
  private DialogSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView regionRecyclerView, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.regionRecyclerView = regionRecyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attach false lets layout params come from it while adding stays under
    // this method's control; attachToParent true with a null parent fails on the add.
    View root = inflater.inflate(R.layout.dialog_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Checks run regionRecyclerView, searchView, toolbar, tvEmptyList; the first null breaks out.
    // For example, if only toolbar and tvEmptyList are missing, id holds toolbar's id and the
    // message names toolbar alone.
    missingId: {
      id = R.id.regionRecyclerView;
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSearchHistoryBinding((LinearLayout) rootView, regionRecyclerView, searchView,
          toolbar, tvEmptyList);
    }
    // Maps the stored id to its resource name so the exception identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
