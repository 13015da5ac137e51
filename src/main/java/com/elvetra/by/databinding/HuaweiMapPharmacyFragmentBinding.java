/*
 * Binds the huawei_map_pharmacy_fragment layout: a FrameLayout holding an app bar with a toolbar,
 * a Huawei MapView, action buttons, an open-status text and two included sub-layouts. bind looks
 * up eleven children by id in a fixed order. The included bottomsheet and mapProgressCcontainer
 * views are each passed to their own binding's bind, so this binding exposes them as nested
 * binding objects rather than raw views. Any missing child ends the lookups with a
 * NullPointerException naming it, and the constructor runs only after all lookups succeed.
 */
package com.elvetra.by.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.maps.MapView;
import com.elvetra.by.R;
import com.elvetra.presentation.databinding.ProgressContainerViewBinding;

public final class HuaweiMapPharmacyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * A nested binding over the included bottom-sheet layout, whose views are reached through this
   * object.
   */
  @NonNull
  public final MapPharmacyBottomsheetBinding bottomsheet;

  @NonNull
  public final MapView huaweiMap;

  @NonNull
  public final ImageButton ibBooking;

  @NonNull
  public final ImageButton ibDistance;

  @NonNull
  public final ImageButton ibPhoneCall;

  @NonNull
  public final ImageButton ivFavorites;

  @NonNull
  public final ConstraintLayout mapActionContainer;

  /**
   * Nested binding for the included progress layout, built by a binding class from another
   * package.
   */
  @NonNull
  public final ProgressContainerViewBinding mapProgressCcontainer;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final TextView tvIsOpen;

  private HuaweiMapPharmacyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull MapPharmacyBottomsheetBinding bottomsheet,
      @NonNull MapView huaweiMap, @NonNull ImageButton ibBooking, @NonNull ImageButton ibDistance,
      @NonNull ImageButton ibPhoneCall, @NonNull ImageButton ivFavorites,
      @NonNull ConstraintLayout mapActionContainer,
      @NonNull ProgressContainerViewBinding mapProgressCcontainer, @NonNull Toolbar mapToolbar,
      @NonNull TextView tvIsOpen) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bottomsheet = bottomsheet;
    this.huaweiMap = huaweiMap;
    this.ibBooking = ibBooking;
    this.ibDistance = ibDistance;
    this.ibPhoneCall = ibPhoneCall;
    this.ivFavorites = ivFavorites;
    this.mapActionContainer = mapActionContainer;
    this.mapProgressCcontainer = mapProgressCcontainer;
    this.mapToolbar = mapToolbar;
    this.tvIsOpen = tvIsOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuaweiMapPharmacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiMapPharmacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method can return the layout root, and the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.huawei_map_pharmacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiMapPharmacyFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in `id` for the error below.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      // Looked up as a plain View because it is an included layout, and the typed binding is built
      // from it right after the null check.
      View bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the bottom sheet and can throw for a view
      // missing there, before the remaining views here are checked.
      MapPharmacyBottomsheetBinding bottomsheetBinding = MapPharmacyBottomsheetBinding.bind(bottomsheet);

      id = R.id.huaweiMap;
      MapView huaweiMap = ViewBindings.findChildViewById(rootView, id);
      if (huaweiMap == null) {
        break missingId;
      }

      id = R.id.ibBooking;
      ImageButton ibBooking = ViewBindings.findChildViewById(rootView, id);
      if (ibBooking == null) {
        break missingId;
      }

      id = R.id.ibDistance;
      ImageButton ibDistance = ViewBindings.findChildViewById(rootView, id);
      if (ibDistance == null) {
        break missingId;
      }

      id = R.id.ibPhoneCall;
      ImageButton ibPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoneCall == null) {
        break missingId;
      }

      id = R.id.ivFavorites;
      ImageButton ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.mapActionContainer;
      ConstraintLayout mapActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapActionContainer == null) {
        break missingId;
      }

      id = R.id.mapProgressCcontainer;
      // Follows the same pattern as the bottom sheet: the view is found as a View and then wrapped
      // in ProgressContainerViewBinding, whose bind may fail on its own children.
      View mapProgressCcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressCcontainer == null) {
        break missingId;
      }
      ProgressContainerViewBinding mapProgressCcontainerBinding = ProgressContainerViewBinding.bind(mapProgressCcontainer);

      id = R.id.mapToolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.tvIsOpen;
      TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and both nested binds succeed, and the root must be
      // a FrameLayout for the cast.
      return new HuaweiMapPharmacyFragmentBinding((FrameLayout) rootView, appbarlayout,
          bottomsheetBinding, huaweiMap, ibBooking, ibDistance, ibPhoneCall, ivFavorites,
          mapActionContainer, mapProgressCcontainerBinding, mapToolbar, tvIsOpen);
    }
    // id still holds the last id tried, for example R.id.mapToolbar if the toolbar was the first
    // missing view, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
