/*
 * Binds the map_filter_pharmacy_fragment layout: a FrameLayout root with an app bar, a toolbar, a
 * MapView and a progress container wrapped in its own ProgressContainerViewBinding. inflate builds
 * the tree and defers to bind. bind resolves each child by id in field order and throws with the
 * resource name of the first one missing. The nested binding is created as soon as its view is
 * found, before the remaining lookups run.
 */
package com.elvetra.by.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.elvetra.by.R;
import com.elvetra.presentation.databinding.ProgressContainerViewBinding;

public final class MapFilterPharmacyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ProgressContainerViewBinding mapProgressCcontainer;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final MapView mapView;

  private MapFilterPharmacyFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarlayout,
      @NonNull ProgressContainerViewBinding mapProgressCcontainer, @NonNull Toolbar mapToolbar,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.mapProgressCcontainer = mapProgressCcontainer;
    this.mapToolbar = mapToolbar;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFilterPharmacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFilterPharmacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root that bind casts. If
    // attachment is asked for, addView does it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.map_filter_pharmacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFilterPharmacyFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.mapProgressCcontainer;
      View mapProgressCcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressCcontainer == null) {
        break missingId;
      }
      // The found view goes straight to ProgressContainerViewBinding.bind, so the field holds a
      // binding rather than a View. Any exception raised by that call leaves this method directly
      // instead of through the missing-id path below.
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

      // The FrameLayout cast is the only check on the root's type and runs only after all four
      // lookups succeed.
      return new MapFilterPharmacyFragmentBinding((FrameLayout) rootView, appbarlayout,
          binding_mapProgressCcontainer, mapToolbar, mapView);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if only the
    // toolbar is absent, the message ends in id/mapToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
