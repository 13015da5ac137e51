/*
 * Binds the progress_container_view layout, whose root FrameLayout is the progress container
 * itself. inflate creates it unattached, adds it to a parent when requested, and calls bind, which
 * rejects null and casts the root.
 */
package com.elvetra.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.elvetra.presentation.R;

public final class ProgressContainerViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout progressContainer;

  private ProgressContainerViewBinding(FrameLayout rootView,
      FrameLayout progressContainer) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ProgressContainerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressContainerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.progress_container_view, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressContainerViewBinding bind(View rootView) {
    // There are no child lookups here, so this explicit check is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressContainer is the root itself. Any non-FrameLayout root throws ClassCastException.
    FrameLayout progressContainer = (FrameLayout) rootView;

    return new ProgressContainerViewBinding((FrameLayout) rootView, progressContainer);
  }
}
