/*
 * Holds typed references to the views of the fragment_aid_kit layout, whose root is a FrameLayout.
 * inflate builds the view tree and passes it to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * getRoot returns the inflated root for the fragment to use as its view.
 */
package com.elvetra.feature.aid_kit.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvetra.feature.aid_kit.impl.R;

public final class FragmentAidKitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view: bind casts rootView itself rather than searching for a child
   * with this id.
   */
  @NonNull
  public final FrameLayout aidKitMain;

  @NonNull
  public final ViewPager2 aidKitPager;

  @NonNull
  public final FrameLayout aidKitProgressContainer;

  @NonNull
  public final TabLayout aidKitTabs;

  @NonNull
  public final ImageButton ivRefresh;

  @NonNull
  public final TextView moreTitle;

  private FragmentAidKitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout aidKitMain,
      @NonNull ViewPager2 aidKitPager, @NonNull FrameLayout aidKitProgressContainer,
      @NonNull TabLayout aidKitTabs, @NonNull ImageButton ivRefresh,
      @NonNull TextView moreTitle) {
    this.rootView = rootView;
    this.aidKitMain = aidKitMain;
    this.aidKitPager = aidKitPager;
    this.aidKitProgressContainer = aidKitProgressContainer;
    this.aidKitTabs = aidKitTabs;
    this.ivRefresh = ivRefresh;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAidKitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it; attaching is done just below instead. attachToParent true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_aid_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAidKitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the layout root is not a
      // FrameLayout.
      FrameLayout aidKitMain = (FrameLayout) rootView;

      id = R.id.aidKitPager;
      ViewPager2 aidKitPager = ViewBindings.findChildViewById(rootView, id);
      if (aidKitPager == null) {
        break missingId;
      }

      id = R.id.aidKitProgressContainer;
      FrameLayout aidKitProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (aidKitProgressContainer == null) {
        break missingId;
      }

      id = R.id.aidKitTabs;
      TabLayout aidKitTabs = ViewBindings.findChildViewById(rootView, id);
      if (aidKitTabs == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageButton ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.moreTitle;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      return new FragmentAidKitBinding((FrameLayout) rootView, aidKitMain, aidKitPager,
          aidKitProgressContainer, aidKitTabs, ivRefresh, moreTitle);
    }
    // Example: if the pager and progress container are found but aidKitTabs is not, id still holds
    // R.id.aidKitTabs when the block is left, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
