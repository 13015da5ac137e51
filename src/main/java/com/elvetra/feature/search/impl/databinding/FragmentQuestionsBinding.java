/*
 * Wraps the fragment_questions layout, exposing a container, a RecyclerView list, a nothing-found
 * FrameLayout, a ProgressBar, a SearchView and a Toolbar as typed fields beside the FrameLayout
 * root. Both inflate overloads inflate the layout, optionally attach it, then call bind. bind
 * resolves all six children by resource id in declaration order and either builds the holder with
 * every view or throws a NullPointerException naming the first one missing. Callers therefore
 * never get a holder with a null field.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

@SuppressWarnings("unused")
public final class FragmentQuestionsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it holds the same view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout questionsContainer;

  @NonNull
  public final RecyclerView questionsList;

  @NonNull
  public final FrameLayout questionsNothingFound;

  @NonNull
  public final ProgressBar questionsProgressBar;

  @NonNull
  public final SearchView questionsSearch;

  @NonNull
  public final Toolbar questionsToolbar;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private FragmentQuestionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout questionsContainer, @NonNull RecyclerView questionsList,
      @NonNull FrameLayout questionsNothingFound, @NonNull ProgressBar questionsProgressBar,
      @NonNull SearchView questionsSearch, @NonNull Toolbar questionsToolbar) {
    this.rootView = rootView;
    this.questionsContainer = questionsContainer;
    this.questionsList = questionsList;
    this.questionsNothingFound = questionsNothingFound;
    this.questionsProgressBar = questionsProgressBar;
    this.questionsSearch = questionsSearch;
    this.questionsToolbar = questionsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attach false takes its layout params while leaving the add to this
    // method; attachToParent true with a null parent fails at the add.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Order is questionsContainer, questionsList, questionsNothingFound, questionsProgressBar,
    // questionsSearch, questionsToolbar. If both questionsNothingFound and questionsSearch are
    // missing, the block breaks at questionsNothingFound and only that view is named.
    missingId: {
      id = R.id.questionsContainer;
      FrameLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.questionsList;
      RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      id = R.id.questionsNothingFound;
      // The nothing-found view is typed as a FrameLayout, so the view found under this id must be
      // one.
      FrameLayout questionsNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (questionsNothingFound == null) {
        break missingId;
      }

      id = R.id.questionsProgressBar;
      ProgressBar questionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (questionsProgressBar == null) {
        break missingId;
      }

      id = R.id.questionsSearch;
      // The view found under this id must be the androidx SearchView, since the field has that
      // type.
      SearchView questionsSearch = ViewBindings.findChildViewById(rootView, id);
      if (questionsSearch == null) {
        break missingId;
      }

      id = R.id.questionsToolbar;
      Toolbar questionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (questionsToolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException; questionsContainer
      // and questionsNothingFound are separate FrameLayouts.
      return new FragmentQuestionsBinding((FrameLayout) rootView, questionsContainer, questionsList,
          questionsNothingFound, questionsProgressBar, questionsSearch, questionsToolbar);
    }
    // Resolves the failing id to its resource name, so the error identifies which of the six views
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
