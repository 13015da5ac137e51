/*
 * Binds the map_pharmacy_bottomsheet layout: a LinearLayout root with three LinearLayout
 * containers, two divider Views and seven TextViews. MapPharmacyFragmentBinding.bind calls this
 * bind on its bottomsheet child. The view it passes must therefore be a LinearLayout holding all
 * twelve ids, or the outer bind fails with this class's exception. Lookups run in a fixed order,
 * and the first absent id stops the search and goes into the NullPointerException message.
 */
package com.elvetra.by.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.by.R;

public final class MapPharmacyBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drgusContainer;

  /**
   * Typed as plain View, so a view of any class with this id is accepted; the same holds for
   * drugInfoDivider.
   */
  @NonNull
  public final View drugDivider;

  @NonNull
  public final View drugInfoDivider;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDrugPharmacyUpdate;

  @NonNull
  public final TextView tvDrugTitle;

  @NonNull
  public final TextView tvDrugWarning;

  @NonNull
  public final TextView tvFullPrice;

  @NonNull
  public final TextView tvPharmacyAssortment;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final LinearLayout workTimeContainer;

  private MapPharmacyBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drgusContainer, @NonNull View drugDivider, @NonNull View drugInfoDivider,
      @NonNull LinearLayout phoneContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvDrugPharmacyUpdate, @NonNull TextView tvDrugTitle,
      @NonNull TextView tvDrugWarning, @NonNull TextView tvFullPrice,
      @NonNull TextView tvPharmacyAssortment, @NonNull TextView tvPharmacyName,
      @NonNull LinearLayout workTimeContainer) {
    this.rootView = rootView;
    this.drgusContainer = drgusContainer;
    this.drugDivider = drugDivider;
    this.drugInfoDivider = drugInfoDivider;
    this.phoneContainer = phoneContainer;
    this.tvAddress = tvAddress;
    this.tvDrugPharmacyUpdate = tvDrugPharmacyUpdate;
    this.tvDrugTitle = tvDrugTitle;
    this.tvDrugWarning = tvDrugWarning;
    this.tvFullPrice = tvFullPrice;
    this.tvPharmacyAssortment = tvPharmacyAssortment;
    this.tvPharmacyName = tvPharmacyName;
    this.workTimeContainer = workTimeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPharmacyBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and its layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPharmacyBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value; with true, LayoutInflater would
    // return parent instead. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.map_pharmacy_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPharmacyBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order. If both tvAddress and tvPharmacyName are missing, the message
      // names tvAddress, because it is checked first.
      id = R.id.drgusContainer;
      // The assignment type makes the lookup's result be cast to LinearLayout. A view with this id
      // of another class raises ClassCastException instead of the missing-view message.
      LinearLayout drgusContainer = ViewBindings.findChildViewById(rootView, id);
      if (drgusContainer == null) {
        break missingId;
      }

      id = R.id.drugDivider;
      View drugDivider = ViewBindings.findChildViewById(rootView, id);
      if (drugDivider == null) {
        break missingId;
      }

      id = R.id.drugInfoDivider;
      View drugInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (drugInfoDivider == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDrugPharmacyUpdate;
      TextView tvDrugPharmacyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugPharmacyUpdate == null) {
        break missingId;
      }

      id = R.id.tvDrugTitle;
      TextView tvDrugTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugTitle == null) {
        break missingId;
      }

      id = R.id.tvDrugWarning;
      TextView tvDrugWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugWarning == null) {
        break missingId;
      }

      id = R.id.tvFullPrice;
      TextView tvFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPrice == null) {
        break missingId;
      }

      id = R.id.tvPharmacyAssortment;
      TextView tvPharmacyAssortment = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAssortment == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.workTimeContainer;
      LinearLayout workTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (workTimeContainer == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout, and it runs only after all twelve lookups
      // have passed.
      return new MapPharmacyBottomsheetBinding((LinearLayout) rootView, drgusContainer, drugDivider,
          drugInfoDivider, phoneContainer, tvAddress, tvDrugPharmacyUpdate, tvDrugTitle,
          tvDrugWarning, tvFullPrice, tvPharmacyAssortment, tvPharmacyName, workTimeContainer);
    }
    // getResourceName turns the failed id into a package:type/entry string, so the message reads
    // like a layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
