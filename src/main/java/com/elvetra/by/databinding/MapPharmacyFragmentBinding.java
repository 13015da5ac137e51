/*
 * Binds the map_pharmacy_fragment layout: a FrameLayout root with an app bar, a toolbar, a
 * MapView, a TextView, a ConstraintLayout, four ImageButtons and two nested bindings. bind looks
 * up every child in field order. For the bottomsheet and progress container it delegates at once
 * to MapPharmacyBottomsheetBinding.bind and ProgressContainerViewBinding.bind, so a problem inside
 * those subtrees surfaces from the nested call. Only a child absent at this level reaches the
 * missing-id path, which throws with that id's resource name.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.elvetra.by.R;
import com.elvetra.presentation.databinding.ProgressContainerViewBinding;

public final class MapPharmacyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * A nested binding built from the bottomsheet child, so its twelve views are reached through
   * this field, as bottomsheet.tvAddress and so on, rather than as fields of this class.
   */
  @NonNull
  public final MapPharmacyBottomsheetBinding bottomsheet;

  @NonNull
  public final ImageButton ibBooking;

  @NonNull
  public final ImageButton ibDistance;

  @NonNull
  public final ImageButton ibPhoneCall;

  /**
   * Declared as ImageButton, so the view found under R.id.ivFavorites must be an ImageButton or
   * the lookup's cast fails.
   */
  @NonNull
  public final ImageButton ivFavorites;

  @NonNull
  public final ConstraintLayout mapActionContainer;

  @NonNull
  public final ProgressContainerViewBinding mapProgressCcontainer;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvIsOpen;

  private MapPharmacyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull MapPharmacyBottomsheetBinding bottomsheet,
      @NonNull ImageButton ibBooking, @NonNull ImageButton ibDistance,
      @NonNull ImageButton ibPhoneCall, @NonNull ImageButton ivFavorites,
      @NonNull ConstraintLayout mapActionContainer,
      @NonNull ProgressContainerViewBinding mapProgressCcontainer, @NonNull Toolbar mapToolbar,
      @NonNull MapView mapView, @NonNull TextView tvIsOpen) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bottomsheet = bottomsheet;
    this.ibBooking = ibBooking;
    this.ibDistance = ibDistance;
    this.ibPhoneCall = ibPhoneCall;
    this.ivFavorites = ivFavorites;
    this.mapActionContainer = mapActionContainer;
    this.mapProgressCcontainer = mapProgressCcontainer;
    this.mapToolbar = mapToolbar;
    this.mapView = mapView;
    this.tvIsOpen = tvIsOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPharmacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPharmacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the FrameLayout root, not parent, is returned for bind to cast.
    // addView then attaches the root if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map_pharmacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPharmacyFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      View bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }
      // If the bottomsheet subtree lacks one of its own ids, MapPharmacyBottomsheetBinding.bind
      // throws its own NullPointerException naming that inner id, such as id/tvFullPrice. The
      // exception propagates out of this method, and the lookups below never run.
      MapPharmacyBottomsheetBinding binding_bottomsheet = MapPharmacyBottomsheetBinding.bind(bottomsheet);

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
      View mapProgressCcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressCcontainer == null) {
        break missingId;
      }
      // The same pattern applies to the progress container: the View is wrapped right away, and
      // whatever that bind raises propagates unchanged.
      ProgressContainerViewBinding binding_mapProgressCcontainer = ProgressContainerViewBinding.bind(mapProgressCcontainer);

      id = R.id.mapToolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvIsOpen;
      TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpen == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after every lookup and both nested binds have
      // succeeded.
      return new MapPharmacyFragmentBinding((FrameLayout) rootView, appbarlayout,
          binding_bottomsheet, ibBooking, ibDistance, ibPhoneCall, ivFavorites, mapActionContainer,
          binding_mapProgressCcontainer, mapToolbar, mapView, tvIsOpen);
    }
    // Reached only through a break. For example, if only tvIsOpen is missing, every earlier lookup
    // succeeds, id ends as R.id.tvIsOpen and the message ends in id/tvIsOpen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
