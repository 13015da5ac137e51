/*
 * Wraps sort_dialog, a LinearLayout root holding a RecyclerView and a TextView, each exposed as a
 * final field. inflate builds the tree and passes it to bind, which looks up recyclerView1 and
 * then sortTitle and throws on the first one absent. Nothing is held beyond these references and
 * nothing changes after construction.
 */
package com.elvetra.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.core.ui.R;

public final class SortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView sortTitle;

  private SortDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView1,
      @NonNull TextView sortTitle) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.sortTitle = sortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only lends layout params; the view joins parent through
    // addView below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go recyclerView1 then sortTitle; if both are missing, the block breaks at
    // recyclerView1 and sortTitle is never searched for.
    missingId: {
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.sortTitle;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      return new SortDialogBinding((LinearLayout) rootView, recyclerView1, sortTitle);
    }
    // id holds whichever lookup returned null, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
