/*
 * Wraps drug_pharmacies_filters_dialog, a LinearLayout root holding a Button, four CheckBoxes and
 * an ImageButton, all exposed as final fields. Callers get an instance from inflate, which
 * inflates the layout and passes it to bind, or call bind directly on an existing tree. bind looks
 * up the six children in declaration order and returns only when every one is present; otherwise
 * it throws, naming the first absent id. The binding keeps no state beyond these references.
 */
package com.elvetra.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.core.ui.R;

public final class DrugPharmaciesFiltersDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptFilter;

  @NonNull
  public final CheckBox cbFilterDelivery;

  @NonNull
  public final CheckBox cbFilterOnlineReserve;

  @NonNull
  public final CheckBox cbFilterOpen;

  @NonNull
  public final CheckBox cbFilterPreferentialLeave;

  @NonNull
  public final ImageButton ibClearFilter;

  /**
   * Private so instances come only from bind, which has already checked that no child argument is
   * null.
   */
  private DrugPharmaciesFiltersDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAcceptFilter, @NonNull CheckBox cbFilterDelivery,
      @NonNull CheckBox cbFilterOnlineReserve, @NonNull CheckBox cbFilterOpen,
      @NonNull CheckBox cbFilterPreferentialLeave, @NonNull ImageButton ibClearFilter) {
    this.rootView = rootView;
    this.btnAcceptFilter = btnAcceptFilter;
    this.cbFilterDelivery = cbFilterDelivery;
    this.cbFilterOnlineReserve = cbFilterOnlineReserve;
    this.cbFilterOpen = cbFilterOpen;
    this.cbFilterPreferentialLeave = cbFilterPreferentialLeave;
    this.ibClearFilter = ibClearFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrugPharmaciesFiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrugPharmaciesFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only lends its layout params; addView below runs only
    // for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.drug_pharmacies_filters_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrugPharmaciesFiltersDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order btnAcceptFilter, cbFilterDelivery, cbFilterOnlineReserve,
    // cbFilterOpen, cbFilterPreferentialLeave, ibClearFilter. If cbFilterOpen and ibClearFilter
    // were both missing, the block breaks at cbFilterOpen and only that id is reported.
    missingId: {
      id = R.id.btnAcceptFilter;
      Button btnAcceptFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptFilter == null) {
        break missingId;
      }

      id = R.id.cbFilterDelivery;
      CheckBox cbFilterDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterDelivery == null) {
        break missingId;
      }

      id = R.id.cbFilterOnlineReserve;
      CheckBox cbFilterOnlineReserve = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterOnlineReserve == null) {
        break missingId;
      }

      id = R.id.cbFilterOpen;
      CheckBox cbFilterOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterOpen == null) {
        break missingId;
      }

      id = R.id.cbFilterPreferentialLeave;
      CheckBox cbFilterPreferentialLeave = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterPreferentialLeave == null) {
        break missingId;
      }

      id = R.id.ibClearFilter;
      ImageButton ibClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibClearFilter == null) {
        break missingId;
      }

      return new DrugPharmaciesFiltersDialogBinding((LinearLayout) rootView, btnAcceptFilter,
          cbFilterDelivery, cbFilterOnlineReserve, cbFilterOpen, cbFilterPreferentialLeave,
          ibClearFilter);
    }
    // id is the value set just before the failed lookup; getResourceName renders it as a resource
    // name so the exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
