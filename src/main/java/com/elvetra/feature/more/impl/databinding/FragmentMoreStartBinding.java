/*
 * Binds the fragment_more_start layout: a LinearLayout root and twenty-three child views, nine
 * LinearLayouts and fourteen TextViews, held in public final fields. Either inflate overload
 * builds the view tree unattached, optionally adds it to a parent, and passes the root to bind.
 * bind looks up the children one by one in a fixed order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id. A binding cannot
 * be made any other way, since the constructor is private.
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

public final class FragmentMoreStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the view class the layout uses for that id, because bind
   * casts every found view to it.
   */
  @NonNull
  public final LinearLayout moreAccount;

  @NonNull
  public final TextView moreAccountEmail;

  @NonNull
  public final TextView moreAccountLogin;

  @NonNull
  public final TextView moreAccountPhone;

  @NonNull
  public final LinearLayout moreChangeLanguage;

  @NonNull
  public final TextView moreChangeLanguageTitle;

  @NonNull
  public final TextView moreChangeLanguageValue;

  @NonNull
  public final LinearLayout moreEstimateApp;

  @NonNull
  public final TextView moreEstimateAppTitle;

  @NonNull
  public final LinearLayout moreLogin;

  @NonNull
  public final TextView moreLoginTitle;

  @NonNull
  public final LinearLayout moreOpenLink;

  @NonNull
  public final TextView moreOpenLinkTitle;

  @NonNull
  public final LinearLayout morePrivacyPolicy;

  @NonNull
  public final TextView morePrivacyPolicyTitle;

  @NonNull
  public final LinearLayout moreShare;

  @NonNull
  public final TextView moreShareTitle;

  @NonNull
  public final LinearLayout moreSupport;

  @NonNull
  public final TextView moreSupportTitle;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final LinearLayout moreVersion;

  @NonNull
  public final TextView moreVersionTitle;

  @NonNull
  public final TextView moreVersionValue;

  private FragmentMoreStartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreAccount, @NonNull TextView moreAccountEmail,
      @NonNull TextView moreAccountLogin, @NonNull TextView moreAccountPhone,
      @NonNull LinearLayout moreChangeLanguage, @NonNull TextView moreChangeLanguageTitle,
      @NonNull TextView moreChangeLanguageValue, @NonNull LinearLayout moreEstimateApp,
      @NonNull TextView moreEstimateAppTitle, @NonNull LinearLayout moreLogin,
      @NonNull TextView moreLoginTitle, @NonNull LinearLayout moreOpenLink,
      @NonNull TextView moreOpenLinkTitle, @NonNull LinearLayout morePrivacyPolicy,
      @NonNull TextView morePrivacyPolicyTitle, @NonNull LinearLayout moreShare,
      @NonNull TextView moreShareTitle, @NonNull LinearLayout moreSupport,
      @NonNull TextView moreSupportTitle, @NonNull TextView moreTitle,
      @NonNull LinearLayout moreVersion, @NonNull TextView moreVersionTitle,
      @NonNull TextView moreVersionValue) {
    this.rootView = rootView;
    this.moreAccount = moreAccount;
    this.moreAccountEmail = moreAccountEmail;
    this.moreAccountLogin = moreAccountLogin;
    this.moreAccountPhone = moreAccountPhone;
    this.moreChangeLanguage = moreChangeLanguage;
    this.moreChangeLanguageTitle = moreChangeLanguageTitle;
    this.moreChangeLanguageValue = moreChangeLanguageValue;
    this.moreEstimateApp = moreEstimateApp;
    this.moreEstimateAppTitle = moreEstimateAppTitle;
    this.moreLogin = moreLogin;
    this.moreLoginTitle = moreLoginTitle;
    this.moreOpenLink = moreOpenLink;
    this.moreOpenLinkTitle = moreOpenLinkTitle;
    this.morePrivacyPolicy = morePrivacyPolicy;
    this.morePrivacyPolicyTitle = morePrivacyPolicyTitle;
    this.moreShare = moreShare;
    this.moreShareTitle = moreShareTitle;
    this.moreSupport = moreSupport;
    this.moreSupportTitle = moreSupportTitle;
    this.moreTitle = moreTitle;
    this.moreVersion = moreVersion;
    this.moreVersionTitle = moreVersionTitle;
    this.moreVersionValue = moreVersionValue;
  }

  /**
   * Returns the same view that was given to bind, typed as LinearLayout by the covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are dropped. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is inflated loose, added to parent
    // here when asked, and then bound. parent must therefore be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_more_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so that when the block is left early, id still holds
    // the view that failed. For example, a layout without moreLoginTitle stops at the eleventh
    // lookup, skips moreOpenLink and every later one, and reports moreLoginTitle.
    missingId: {
      id = R.id.moreAccount;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view of another class under this id throws ClassCastException rather than breaking out of
      // the block.
      LinearLayout moreAccount = ViewBindings.findChildViewById(rootView, id);
      if (moreAccount == null) {
        break missingId;
      }

      id = R.id.moreAccountEmail;
      // Every lookup starts from rootView, not from the moreAccount container, so these TextViews
      // are found wherever they sit below the root.
      TextView moreAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (moreAccountEmail == null) {
        break missingId;
      }

      id = R.id.moreAccountLogin;
      TextView moreAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (moreAccountLogin == null) {
        break missingId;
      }

      id = R.id.moreAccountPhone;
      TextView moreAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (moreAccountPhone == null) {
        break missingId;
      }

      id = R.id.moreChangeLanguage;
      LinearLayout moreChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (moreChangeLanguage == null) {
        break missingId;
      }

      id = R.id.moreChangeLanguageTitle;
      TextView moreChangeLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreChangeLanguageTitle == null) {
        break missingId;
      }

      id = R.id.moreChangeLanguageValue;
      TextView moreChangeLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (moreChangeLanguageValue == null) {
        break missingId;
      }

      id = R.id.moreEstimateApp;
      LinearLayout moreEstimateApp = ViewBindings.findChildViewById(rootView, id);
      if (moreEstimateApp == null) {
        break missingId;
      }

      id = R.id.moreEstimateAppTitle;
      TextView moreEstimateAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreEstimateAppTitle == null) {
        break missingId;
      }

      id = R.id.moreLogin;
      LinearLayout moreLogin = ViewBindings.findChildViewById(rootView, id);
      if (moreLogin == null) {
        break missingId;
      }

      id = R.id.moreLoginTitle;
      TextView moreLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreLoginTitle == null) {
        break missingId;
      }

      id = R.id.moreOpenLink;
      LinearLayout moreOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenLink == null) {
        break missingId;
      }

      id = R.id.moreOpenLinkTitle;
      TextView moreOpenLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenLinkTitle == null) {
        break missingId;
      }

      id = R.id.morePrivacyPolicy;
      LinearLayout morePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (morePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.morePrivacyPolicyTitle;
      TextView morePrivacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (morePrivacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.moreShare;
      LinearLayout moreShare = ViewBindings.findChildViewById(rootView, id);
      if (moreShare == null) {
        break missingId;
      }

      id = R.id.moreShareTitle;
      TextView moreShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreShareTitle == null) {
        break missingId;
      }

      id = R.id.moreSupport;
      LinearLayout moreSupport = ViewBindings.findChildViewById(rootView, id);
      if (moreSupport == null) {
        break missingId;
      }

      id = R.id.moreSupportTitle;
      TextView moreSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreSupportTitle == null) {
        break missingId;
      }

      // moreTitle is checked here, after the support row. The order of checks, not the position in
      // the layout, decides which id is reported when several are absent.
      id = R.id.moreTitle;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.moreVersion;
      LinearLayout moreVersion = ViewBindings.findChildViewById(rootView, id);
      if (moreVersion == null) {
        break missingId;
      }

      id = R.id.moreVersionTitle;
      TextView moreVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreVersionTitle == null) {
        break missingId;
      }

      id = R.id.moreVersionValue;
      // This is the last lookup; reaching the return below means all twenty-three views were
      // found.
      TextView moreVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (moreVersionValue == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException even after all children were found.
      return new FragmentMoreStartBinding((LinearLayout) rootView, moreAccount, moreAccountEmail,
          moreAccountLogin, moreAccountPhone, moreChangeLanguage, moreChangeLanguageTitle,
          moreChangeLanguageValue, moreEstimateApp, moreEstimateAppTitle, moreLogin, moreLoginTitle,
          moreOpenLink, moreOpenLinkTitle, morePrivacyPolicy, morePrivacyPolicyTitle, moreShare,
          moreShareTitle, moreSupport, moreSupportTitle, moreTitle, moreVersion, moreVersionTitle,
          moreVersionValue);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // says which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout that drops or renames one of these ids fails here at bind time, instead of later
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
