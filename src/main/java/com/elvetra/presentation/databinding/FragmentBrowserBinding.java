/*
 * Binds the fragment_browser layout to typed references. These are its ConstraintLayout root,
 * progress bar, toolbar and WebView. inflate inflates the layout unattached, adds it to the parent
 * if asked, and delegates to bind. bind resolves the three required children by id and throws
 * naming the first one absent.
 */
package com.elvetra.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.presentation.R;

public final class FragmentBrowserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final WebView webview;

  private FragmentBrowserBinding(ConstraintLayout rootView,
      ProgressBar progressBar, Toolbar toolbar, WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is created without a container.
   */
  public static FragmentBrowserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBrowserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching would make inflate return the parent. bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBrowserBinding bind(View rootView) {
    // Updated before each lookup so the thrown message can report the failing id.
    int id;
    // The progress bar, toolbar and WebView are checked in that order, and the first null breaks
    // out.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. A different root type raises ClassCastException.
      return new FragmentBrowserBinding((ConstraintLayout) rootView, progressBar, toolbar, webview);
    }
    // For example, a missing WebView yields a message ending in id/webview.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
