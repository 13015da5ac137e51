/*
 * Wraps the fragment_answer layout, exposing a container FrameLayout, a RecyclerView list, a
 * ProgressBar and a Toolbar as typed fields beside the FrameLayout root. Inflation always goes
 * through bind. bind resolves the four children by resource id in a fixed sequence and either
 * builds the holder with all of them or throws a NullPointerException naming the first view it
 * could not find.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

@SuppressWarnings("unused")
public final class FragmentAnswerBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, which returns the view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout answerContainer;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final ProgressBar answerProgressBar;

  @NonNull
  public final Toolbar answerToolbar;

  /**
   * Private, so callers get instances only from bind, after every lookup has succeeded.
   */
  private FragmentAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout answerContainer, @NonNull RecyclerView answerList,
      @NonNull ProgressBar answerProgressBar, @NonNull Toolbar answerToolbar) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.answerList = answerList;
    this.answerProgressBar = answerProgressBar;
    this.answerToolbar = answerToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes its layout params without adding the view;
    // attachToParent true with a null parent fails at the add.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Order is answerContainer, answerList, answerProgressBar, answerToolbar; a break leaves id on
    // the failing view. If answerList and answerToolbar are both missing, only answerList is
    // reported, because the lookups stop there.
    missingId: {
      id = R.id.answerContainer;
      FrameLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answerList;
      RecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
      if (answerList == null) {
        break missingId;
      }

      id = R.id.answerProgressBar;
      ProgressBar answerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (answerProgressBar == null) {
        break missingId;
      }

      id = R.id.answerToolbar;
      Toolbar answerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answerToolbar == null) {
        break missingId;
      }

      // The root and answerContainer are separate FrameLayouts; the root must be a FrameLayout, or
      // this cast throws ClassCastException.
      return new FragmentAnswerBinding((FrameLayout) rootView, answerContainer, answerList,
          answerProgressBar, answerToolbar);
    }
    // Resolves id to its resource name, so the error points at a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
