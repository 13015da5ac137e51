/*
 * Wraps the fragment_make_question layout, exposing a Switch, a send Button, an EditText and a
 * Toolbar as typed fields under a LinearLayout root. Both inflate overloads inflate the layout,
 * attach it on request, then hand the root to bind. bind looks up each child by resource id in
 * declaration order and either returns a complete holder or throws, naming the first missing view.
 */
package com.elvetra.feature.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.search.impl.R;

@SuppressWarnings("unused")
public final class FragmentMakeQuestionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so callers cannot swap it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch makeQuestionSavePersonalData;

  @NonNull
  public final Button makeQuestionSend;

  @NonNull
  public final EditText makeQuestionText;

  @NonNull
  public final Toolbar makeQuestionToolbar;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private FragmentMakeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Switch makeQuestionSavePersonalData, @NonNull Button makeQuestionSend,
      @NonNull EditText makeQuestionText, @NonNull Toolbar makeQuestionToolbar) {
    this.rootView = rootView;
    this.makeQuestionSavePersonalData = makeQuestionSavePersonalData;
    this.makeQuestionSend = makeQuestionSend;
    this.makeQuestionText = makeQuestionText;
    this.makeQuestionToolbar = makeQuestionToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_make_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeQuestionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups go makeQuestionSavePersonalData, makeQuestionSend, makeQuestionText,
    // makeQuestionToolbar. For example, with makeQuestionText missing, the block breaks with id
    // set to makeQuestionText and the toolbar is never searched.
    missingId: {
      id = R.id.makeQuestionSavePersonalData;
      // The result is assigned to the Switch type, so the view found under this id has to be a
      // Switch.
      Switch makeQuestionSavePersonalData = ViewBindings.findChildViewById(rootView, id);
      if (makeQuestionSavePersonalData == null) {
        break missingId;
      }

      id = R.id.makeQuestionSend;
      Button makeQuestionSend = ViewBindings.findChildViewById(rootView, id);
      if (makeQuestionSend == null) {
        break missingId;
      }

      id = R.id.makeQuestionText;
      EditText makeQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (makeQuestionText == null) {
        break missingId;
      }

      id = R.id.makeQuestionToolbar;
      Toolbar makeQuestionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (makeQuestionToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMakeQuestionBinding((LinearLayout) rootView, makeQuestionSavePersonalData,
          makeQuestionSend, makeQuestionText, makeQuestionToolbar);
    }
    // Gives the stored id as a resource name, so the thrown message identifies the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
