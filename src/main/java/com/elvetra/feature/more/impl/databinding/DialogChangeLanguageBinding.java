/*
 * Holds typed references to the views of the dialog_change_language layout: a LinearLayout root
 * and three TextViews, one per language choice. Either inflate overload builds the layout and
 * passes it to bind. bind looks up each child by id, then either returns a binding with every
 * reference set or throws if one is absent.
 */
package com.elvetra.feature.more.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.more.impl.R;

public final class DialogChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreLanguageDialogBel;

  @NonNull
  public final TextView moreLanguageDialogEnglish;

  @NonNull
  public final TextView moreLanguageDialogRussian;

  private DialogChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreLanguageDialogBel, @NonNull TextView moreLanguageDialogEnglish,
      @NonNull TextView moreLanguageDialogRussian) {
    this.rootView = rootView;
    this.moreLanguageDialogBel = moreLanguageDialogBel;
    this.moreLanguageDialogEnglish = moreLanguageDialogEnglish;
    this.moreLanguageDialogRussian = moreLanguageDialogRussian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so it can be handed to bind. When attachToParent is
    // true the view is added by hand, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so only the first absent view is reported. For example, if the
    // English entry is missing, the Russian one is never looked up.
    missingId: {
      id = R.id.moreLanguageDialogBel;
      TextView moreLanguageDialogBel = ViewBindings.findChildViewById(rootView, id);
      if (moreLanguageDialogBel == null) {
        break missingId;
      }

      id = R.id.moreLanguageDialogEnglish;
      TextView moreLanguageDialogEnglish = ViewBindings.findChildViewById(rootView, id);
      if (moreLanguageDialogEnglish == null) {
        break missingId;
      }

      id = R.id.moreLanguageDialogRussian;
      TextView moreLanguageDialogRussian = ViewBindings.findChildViewById(rootView, id);
      if (moreLanguageDialogRussian == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogChangeLanguageBinding((LinearLayout) rootView, moreLanguageDialogBel,
          moreLanguageDialogEnglish, moreLanguageDialogRussian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
