/*
 * Binds the my_pharmacy layout: a ConstraintLayout root with six required children. They are the
 * TextViews pharmacyName, pharmacyAddress, pharmacyDistance and pharmacyIsOpen, plus the
 * ImageButtons ibRemove and pharmacyCall. inflate builds the tree and passes it to bind, which
 * resolves the children in a fixed order and throws NullPointerException naming the first absent
 * id. The root is also exposed as the public root field, so getRoot() and root return the same
 * object.
 */
package com.elvetra.feature.aid_kit.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.aid_kit.impl.R;

public final class MyPharmacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final ImageButton pharmacyCall;

  @NonNull
  public final TextView pharmacyDistance;

  @NonNull
  public final TextView pharmacyIsOpen;

  @NonNull
  public final TextView pharmacyName;

  /**
   * Alias of rootView, not a separate child; bind fills it from the same cast.
   */
  @NonNull
  public final ConstraintLayout root;

  private MyPharmacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibRemove,
      @NonNull TextView pharmacyAddress, @NonNull ImageButton pharmacyCall,
      @NonNull TextView pharmacyDistance, @NonNull TextView pharmacyIsOpen,
      @NonNull TextView pharmacyName, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyCall = pharmacyCall;
    this.pharmacyDistance = pharmacyDistance;
    this.pharmacyIsOpen = pharmacyIsOpen;
    this.pharmacyName = pharmacyName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated View; it becomes the root field only when bind casts it.
    View root = inflater.inflate(R.layout.my_pharmacy, parent, false);
    // Inflation above only borrows the parent's layout params. Attaching happens here and needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPharmacyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ibRemove;
      // First lookup, so a missing ibRemove is reported even when later views are also missing.
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.pharmacyAddress;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacyCall;
      ImageButton pharmacyCall = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCall == null) {
        break missingId;
      }

      id = R.id.pharmacyDistance;
      TextView pharmacyDistance = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDistance == null) {
        break missingId;
      }

      id = R.id.pharmacyIsOpen;
      TextView pharmacyIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyIsOpen == null) {
        break missingId;
      }

      id = R.id.pharmacyName;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      // This cast runs only after all six lookups. A root that is not a ConstraintLayout then
      // throws ClassCastException, not the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new MyPharmacyBinding((ConstraintLayout) rootView, ibRemove, pharmacyAddress,
          pharmacyCall, pharmacyDistance, pharmacyIsOpen, pharmacyName, root);
    }
    // Example: with ibRemove, pharmacyAddress and pharmacyCall present but pharmacyDistance
    // absent, id ends as R.id.pharmacyDistance and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
