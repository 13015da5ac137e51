/*
 * Turns the pharmacy filter dialog layout into one object with typed references to its views: an
 * accept button, five filter checkboxes and a clear button. inflate builds the tree from
 * pharmacies_filters_dialog and passes it to bind. bind finds each of the seven required views by
 * ID and stores them in final fields beside the LinearLayout root that getRoot returns. If any
 * view is absent, bind throws instead of returning a binding.
 */
package com.elvetra.feature.all_pharmacies.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.all_pharmacies.impl.R;

public final class PharmaciesFiltersDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnAcceptFilter;

  public final CheckBox cbFilterOnlineReserve;

  public final CheckBox cbFilterOpen;

  public final CheckBox cbFilterOpen24;

  public final CheckBox cbFilterPreferentialLeave;

  public final CheckBox cbFilterProduct;

  public final ImageButton ibClearFilter;

  private PharmaciesFiltersDialogBinding(LinearLayout rootView, Button btnAcceptFilter,
      CheckBox cbFilterOnlineReserve, CheckBox cbFilterOpen, CheckBox cbFilterOpen24,
      CheckBox cbFilterPreferentialLeave, CheckBox cbFilterProduct, ImageButton ibClearFilter) {
    this.rootView = rootView;
    this.btnAcceptFilter = btnAcceptFilter;
    this.cbFilterOnlineReserve = cbFilterOnlineReserve;
    this.cbFilterOpen = cbFilterOpen;
    this.cbFilterOpen24 = cbFilterOpen24;
    this.cbFilterPreferentialLeave = cbFilterPreferentialLeave;
    this.cbFilterProduct = cbFilterProduct;
    this.ibClearFilter = ibClearFilter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PharmaciesFiltersDialogBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the dialog's root is created unattached.
    return inflate(inflater, null, false);
  }

  public static PharmaciesFiltersDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false; attaching is done separately so that root stays the dialog
    // layout's top view, which bind must receive.
    View root = inflater.inflate(R.layout.pharmacies_filters_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PharmaciesFiltersDialogBinding bind(View rootView) {
    int id;
    // Each step sets id, looks up that view and breaks out on null, so the code after the block
    // runs only for a missing view, with id naming it.
    missingId: {
      id = R.id.btnAcceptFilter;
      Button btnAcceptFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptFilter == null) {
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

      id = R.id.cbFilterOpen24;
      CheckBox cbFilterOpen24 = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterOpen24 == null) {
        break missingId;
      }

      id = R.id.cbFilterPreferentialLeave;
      CheckBox cbFilterPreferentialLeave = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterPreferentialLeave == null) {
        break missingId;
      }

      id = R.id.cbFilterProduct;
      CheckBox cbFilterProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterProduct == null) {
        break missingId;
      }

      id = R.id.ibClearFilter;
      ImageButton ibClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibClearFilter == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast needs the layout's root to be a
      // LinearLayout.
      return new PharmaciesFiltersDialogBinding((LinearLayout) rootView, btnAcceptFilter,
          cbFilterOnlineReserve, cbFilterOpen, cbFilterOpen24, cbFilterPreferentialLeave,
          cbFilterProduct, ibClearFilter);
    }
    // Example: if btnAcceptFilter and cbFilterOnlineReserve are found but cbFilterOpen is not, its
    // resource name is reported and the later checkboxes are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
