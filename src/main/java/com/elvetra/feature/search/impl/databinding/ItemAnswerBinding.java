/*
 * Gives typed access to the five TextViews of the item_answer layout under a LinearLayout root.
 * The two inflate overloads build the tree from that layout and pass it to bind; bind can also be
 * called alone on an already inflated item view. bind searches for the five ids in a fixed order
 * and throws, naming the first absent id, instead of returning a binding with gaps.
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
 * All fields are final and assigned once from bind's lookups, so a binding always refers to the
 * views it was built from.
 */
public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerDate;

  @NonNull
  public final TextView answerName;

  @NonNull
  public final TextView answerQuestionDate;

  @NonNull
  public final TextView answerQuestionText;

  @NonNull
  public final TextView answerText;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView answerDate,
      @NonNull TextView answerName, @NonNull TextView answerQuestionDate,
      @NonNull TextView answerQuestionText, @NonNull TextView answerText) {
    this.rootView = rootView;
    this.answerDate = answerDate;
    this.answerName = answerName;
    this.answerQuestionDate = answerQuestionDate;
    this.answerQuestionText = answerQuestionText;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method keeps the item's own root. Passing a parent still gives
    // that root layout params matching the parent type.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried. For instance, a missing answerQuestionDate leaves id
    // equal to R.id.answerQuestionDate at the break.
    missingId: {
      id = R.id.answerDate;
      TextView answerDate = ViewBindings.findChildViewById(rootView, id);
      if (answerDate == null) {
        break missingId;
      }

      id = R.id.answerName;
      TextView answerName = ViewBindings.findChildViewById(rootView, id);
      if (answerName == null) {
        break missingId;
      }

      id = R.id.answerQuestionDate;
      TextView answerQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionDate == null) {
        break missingId;
      }

      id = R.id.answerQuestionText;
      TextView answerQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (answerQuestionText == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      return new ItemAnswerBinding((LinearLayout) rootView, answerDate, answerName,
          answerQuestionDate, answerQuestionText, answerText);
    }
    // Only a break reaches this point, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
