/*
 * Holds typed references to the views of the fragment_user_account layout, so callers need no
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a root that is already inflated. bind looks up nine
 * child views by id and throws a NullPointerException naming the first id it cannot find, so an
 * instance exists only when every view is present. The root must also be a FrameLayout, because
 * bind casts it.
 */
package com.telvilor.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvilor.feature.account.impl.R;

public final class FragmentUserAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout userAccountDelete;

  @NonNull
  public final FrameLayout userAccountEdit;

  @NonNull
  public final TextView userAccountEmail;

  @NonNull
  public final FrameLayout userAccountExit;

  @NonNull
  public final TextView userAccountLogin;

  @NonNull
  public final TextView userAccountPhone;

  @NonNull
  public final ProgressBar userAccountProgressBar;

  @NonNull
  public final FrameLayout userAccountProgressContainer;

  @NonNull
  public final Toolbar userAccountToolbar;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded; it stores
   * the references exactly as given.
   */
  private FragmentUserAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout userAccountDelete, @NonNull FrameLayout userAccountEdit,
      @NonNull TextView userAccountEmail, @NonNull FrameLayout userAccountExit,
      @NonNull TextView userAccountLogin, @NonNull TextView userAccountPhone,
      @NonNull ProgressBar userAccountProgressBar,
      @NonNull FrameLayout userAccountProgressContainer, @NonNull Toolbar userAccountToolbar) {
    this.rootView = rootView;
    this.userAccountDelete = userAccountDelete;
    this.userAccountEdit = userAccountEdit;
    this.userAccountEmail = userAccountEmail;
    this.userAccountExit = userAccountExit;
    this.userAccountLogin = userAccountLogin;
    this.userAccountPhone = userAccountPhone;
    this.userAccountProgressBar = userAccountProgressBar;
    this.userAccountProgressContainer = userAccountProgressContainer;
    this.userAccountToolbar = userAccountToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here, so the inflater can build layout
    // params from the parent while the decision to attach stays with the branch below.
    View root = inflater.inflate(R.layout.fragment_user_account, parent, false);
    // When attachToParent is true the root is added after inflation, so parent must then be
    // non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAccountBinding bind(@NonNull View rootView) {
    // Set before each search so that, when the block is left early, it still holds the id of the
    // view that was not found.
    int id;
    // Each break leaves this block at the first absent view and skips the constructor; reaching
    // the return means all nine views were found. For example, if userAccountEmail is absent, the
    // delete and edit lookups succeed, id is left at R.id.userAccountEmail, and the exit, login,
    // phone, progress and toolbar lookups never run.
    missingId: {
      id = R.id.userAccountDelete;
      FrameLayout userAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (userAccountDelete == null) {
        break missingId;
      }

      id = R.id.userAccountEdit;
      FrameLayout userAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (userAccountEdit == null) {
        break missingId;
      }

      id = R.id.userAccountEmail;
      TextView userAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (userAccountEmail == null) {
        break missingId;
      }

      id = R.id.userAccountExit;
      FrameLayout userAccountExit = ViewBindings.findChildViewById(rootView, id);
      if (userAccountExit == null) {
        break missingId;
      }

      id = R.id.userAccountLogin;
      TextView userAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (userAccountLogin == null) {
        break missingId;
      }

      id = R.id.userAccountPhone;
      TextView userAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (userAccountPhone == null) {
        break missingId;
      }

      id = R.id.userAccountProgressBar;
      ProgressBar userAccountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userAccountProgressBar == null) {
        break missingId;
      }

      id = R.id.userAccountProgressContainer;
      FrameLayout userAccountProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAccountProgressContainer == null) {
        break missingId;
      }

      id = R.id.userAccountToolbar;
      Toolbar userAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userAccountToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new FragmentUserAccountBinding((FrameLayout) rootView, userAccountDelete,
          userAccountEdit, userAccountEmail, userAccountExit, userAccountLogin, userAccountPhone,
          userAccountProgressBar, userAccountProgressContainer, userAccountToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends with something like id/userAccountEmail instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
