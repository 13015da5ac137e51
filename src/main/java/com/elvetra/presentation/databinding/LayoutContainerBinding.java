/*
 * Binds the layout_container layout, whose root is itself the FragmentContainerView. No child
 * lookups are needed. inflate creates the view unattached, optionally adds it to a parent, and
 * passes it to bind, which only casts the root.
 */
package com.elvetra.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.elvetra.presentation.R;

public final class LayoutContainerBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView container;

  private LayoutContainerBinding(FragmentContainerView rootView,
      FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static LayoutContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the container itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutContainerBinding bind(View rootView) {
    // Checked explicitly because no child lookup follows that would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and the root are the same object. A root of another type throws ClassCastException
    // here.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new LayoutContainerBinding((FragmentContainerView) rootView, container);
  }
}
