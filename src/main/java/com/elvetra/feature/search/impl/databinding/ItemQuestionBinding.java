/*
 * Gives typed access to four TextViews in the item_question layout, under a LinearLayout root. The
 * inflate overloads build the tree and delegate to bind, which can also wrap an existing item
 * view. bind resolves the ids in a fixed order and either returns a full binding or throws naming
 * the first id it could not find.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

/**
 * Constructed only by bind, so each of the four text fields is non-null once a binding exists.
 */
public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionItemAnswerCount;

  @NonNull
  public final TextView questionItemLastUpdate;

  @NonNull
  public final TextView questionItemName;

  @NonNull
  public final TextView questionItemText;

  private ItemQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionItemAnswerCount, @NonNull TextView questionItemLastUpdate,
      @NonNull TextView questionItemName, @NonNull TextView questionItemText) {
    this.rootView = rootView;
    this.questionItemAnswerCount = questionItemAnswerCount;
    this.questionItemLastUpdate = questionItemLastUpdate;
    this.questionItemName = questionItemName;
    this.questionItemText = questionItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup. If questionItemAnswerCount and questionItemLastUpdate are
    // found but questionItemName is absent, the exception names questionItemName.
    missingId: {
      id = R.id.questionItemAnswerCount;
      TextView questionItemAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (questionItemAnswerCount == null) {
        break missingId;
      }

      id = R.id.questionItemLastUpdate;
      TextView questionItemLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (questionItemLastUpdate == null) {
        break missingId;
      }

      id = R.id.questionItemName;
      TextView questionItemName = ViewBindings.findChildViewById(rootView, id);
      if (questionItemName == null) {
        break missingId;
      }

      id = R.id.questionItemText;
      TextView questionItemText = ViewBindings.findChildViewById(rootView, id);
      if (questionItemText == null) {
        break missingId;
      }

      // The root cast runs last, after every child was found.
      return new ItemQuestionBinding((LinearLayout) rootView, questionItemAnswerCount,
          questionItemLastUpdate, questionItemName, questionItemText);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
