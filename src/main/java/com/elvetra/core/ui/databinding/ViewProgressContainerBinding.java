/*
 * Wraps view_progress_container, whose root is a FrameLayout that is itself exposed as
 * progressContainer. inflate creates the view and passes it to bind. No child lookups happen, so
 * bind fails only on a null root or one that is not a FrameLayout.
 */
package com.elvetra.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvetra.core.ui.R;

public final class ViewProgressContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressContainer;

  private ViewProgressContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progress_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressContainerBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without this check a null root would yield a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so progressContainer and getRoot always return the same
    // object.
    FrameLayout progressContainer = (FrameLayout) rootView;

    return new ViewProgressContainerBinding((FrameLayout) rootView, progressContainer);
  }
}
