/*
 * Binds the item_drug_info_view layout, one row with a title and a message text. inflate creates
 * the row and hands it to bind, which finds the two texts and returns a binding. If either text is
 * absent, bind throws a NullPointerException naming that id.
 */
package com.elvetra.feature.drug_pharmacies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.drug_pharmacies.impl.R;

public final class ItemDrugInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind sets it to the root itself, so this field and getRoot always return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout drugSaleTypeContainer;

  @NonNull
  public final TextView tvDrugInfoMsg;

  @NonNull
  public final TextView tvDrugInfoTitle;

  private ItemDrugInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drugSaleTypeContainer, @NonNull TextView tvDrugInfoMsg,
      @NonNull TextView tvDrugInfoTitle) {
    this.rootView = rootView;
    this.drugSaleTypeContainer = drugSaleTypeContainer;
    this.tvDrugInfoMsg = tvDrugInfoMsg;
    this.tvDrugInfoTitle = tvDrugInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drug_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root with no id lookup, so no null check is needed. A root that is
      // not a ConstraintLayout throws ClassCastException before any text view is searched.
      ConstraintLayout drugSaleTypeContainer = (ConstraintLayout) rootView;

      // id is assigned before the lookup so the exception below names the text view that was
      // missing, title or message, whichever fails first.
      id = R.id.tvDrugInfoMsg;
      TextView tvDrugInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvDrugInfoTitle;
      TextView tvDrugInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugInfoTitle == null) {
        break missingId;
      }

      return new ItemDrugInfoViewBinding((ConstraintLayout) rootView, drugSaleTypeContainer,
          tvDrugInfoMsg, tvDrugInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
