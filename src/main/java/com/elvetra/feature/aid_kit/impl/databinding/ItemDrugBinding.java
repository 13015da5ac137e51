/*
 * Binds the item_drug row layout: a LinearLayout root with eight required children, six TextViews
 * plus the CheckBox drugSelect and the ImageButton drugDelete. inflate creates the row and hands
 * it to bind. bind looks up the children one by one in a fixed order and stops at the first that
 * is absent, throwing NullPointerException with that id's resource name. A binding is returned
 * only once all eight are found, so every public field is non-null.
 */
package com.elvetra.feature.aid_kit.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.aid_kit.impl.R;

public final class ItemDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugCompanyAndCountry;

  @NonNull
  public final ImageButton drugDelete;

  @NonNull
  public final TextView drugForm;

  @NonNull
  public final TextView drugLastDateInSale;

  @NonNull
  public final TextView drugMnn;

  @NonNull
  public final TextView drugPrescription;

  @NonNull
  public final CheckBox drugSelect;

  @NonNull
  public final TextView drugTitle;

  private ItemDrugBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drugCompanyAndCountry, @NonNull ImageButton drugDelete,
      @NonNull TextView drugForm, @NonNull TextView drugLastDateInSale,
      @NonNull TextView drugMnn, @NonNull TextView drugPrescription,
      @NonNull CheckBox drugSelect, @NonNull TextView drugTitle) {
    this.rootView = rootView;
    this.drugCompanyAndCountry = drugCompanyAndCountry;
    this.drugDelete = drugDelete;
    this.drugForm = drugForm;
    this.drugLastDateInSale = drugLastDateInSale;
    this.drugMnn = drugMnn;
    this.drugPrescription = drugPrescription;
    this.drugSelect = drugSelect;
    this.drugTitle = drugTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching follows only if requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With both drugMnn and drugTitle absent,
      // the block is left at drugMnn, the fifth lookup, and drugTitle is never checked.
      id = R.id.drugCompanyAndCountry;
      TextView drugCompanyAndCountry = ViewBindings.findChildViewById(rootView, id);
      if (drugCompanyAndCountry == null) {
        break missingId;
      }

      id = R.id.drugDelete;
      ImageButton drugDelete = ViewBindings.findChildViewById(rootView, id);
      if (drugDelete == null) {
        break missingId;
      }

      id = R.id.drugForm;
      TextView drugForm = ViewBindings.findChildViewById(rootView, id);
      if (drugForm == null) {
        break missingId;
      }

      id = R.id.drugLastDateInSale;
      TextView drugLastDateInSale = ViewBindings.findChildViewById(rootView, id);
      if (drugLastDateInSale == null) {
        break missingId;
      }

      id = R.id.drugMnn;
      TextView drugMnn = ViewBindings.findChildViewById(rootView, id);
      if (drugMnn == null) {
        break missingId;
      }

      id = R.id.drugPrescription;
      TextView drugPrescription = ViewBindings.findChildViewById(rootView, id);
      if (drugPrescription == null) {
        break missingId;
      }

      id = R.id.drugSelect;
      // drugSelect must be a CheckBox. Because findChildViewById is generic, a view of another
      // type with this id gives ClassCastException here rather than the missing-view error.
      CheckBox drugSelect = ViewBindings.findChildViewById(rootView, id);
      if (drugSelect == null) {
        break missingId;
      }

      id = R.id.drugTitle;
      TextView drugTitle = ViewBindings.findChildViewById(rootView, id);
      if (drugTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new ItemDrugBinding((LinearLayout) rootView, drugCompanyAndCountry, drugDelete,
          drugForm, drugLastDateInSale, drugMnn, drugPrescription, drugSelect, drugTitle);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
