/*
 * Wraps the fragment_more layout, whose root FrameLayout also serves as moreContainer. Both fields
 * therefore point to one view, and bind needs no child lookup.
 */
package com.elvetra.feature.more.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvetra.feature.more.impl.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout moreContainer;

  private FragmentMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout moreContainer) {
    this.rootView = rootView;
    this.moreContainer = moreContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent when asked; with attachToParent
    // true, a null parent throws.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and casting null succeeds. Without this test, bind
    // would return a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout moreContainer = (FrameLayout) rootView;
    return new FragmentMoreBinding((FrameLayout) rootView, moreContainer);
  }
}
