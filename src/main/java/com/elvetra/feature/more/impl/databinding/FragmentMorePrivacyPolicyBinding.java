/*
 * Gives typed access to the fragment_more_privacy_policy layout, a LinearLayout holding the
 * WebView privacyPolicyWeb. inflate builds the view tree and hands it to bind. bind finds the
 * WebView by id and returns the binding, or throws a NullPointerException naming the id when it is
 * absent.
 */
package com.elvetra.feature.more.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.more.impl.R;

public final class FragmentMorePrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView privacyPolicyWeb;

  private FragmentMorePrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull WebView privacyPolicyWeb) {
    this.rootView = rootView;
    this.privacyPolicyWeb = privacyPolicyWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMorePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMorePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added by hand after inflation, so parent must not
    // be null then.
    View root = inflater.inflate(R.layout.fragment_more_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMorePrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.privacyPolicyWeb;
      WebView privacyPolicyWeb = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWeb == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; otherwise ClassCastException is thrown.
      return new FragmentMorePrivacyPolicyBinding((LinearLayout) rootView, privacyPolicyWeb);
    }
    // getResourceName gives the id's resource name rather than its number, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
