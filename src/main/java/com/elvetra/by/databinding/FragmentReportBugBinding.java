/*
 * Binds the fragment_report_bug layout: a FrameLayout root with a send button, an email field, a
 * price container, progress views, a toolbar and four text views. inflate creates the view tree
 * and hands its root to bind, which resolves each of the ten required children by id before
 * constructing the binding. If any child is absent, bind throws a NullPointerException whose
 * message carries that child's resource name, and no binding is returned.
 */
package com.elvetra.by.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.by.R;

public final class FragmentReportBugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ProgressBar chartProgressBar;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvErrorType;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvPriceTitle;

  private FragmentReportBugBinding(@NonNull FrameLayout rootView, @NonNull Button btnSend,
      @NonNull ProgressBar chartProgressBar, @NonNull EditText edtEmail,
      @NonNull LinearLayout priceContainer, @NonNull FrameLayout progressContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvDrugName, @NonNull TextView tvErrorType,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chartProgressBar = chartProgressBar;
    this.edtEmail = edtEmail;
    this.priceContainer = priceContainer;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
    this.tvDrugName = tvDrugName;
    this.tvErrorType = tvErrorType;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // still returning the inflated root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBugBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in `id` for the error below.
    int id;
    // Checks go from btnSend first to tvPriceTitle last. If btnSend and edtEmail were both
    // missing, only btnSend is reported, because the first break ends the block.
    missingId: {
      id = R.id.btnSend;
      // Only descendants of rootView are searched, so the root's own id never matches here.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chartProgressBar;
      ProgressBar chartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartProgressBar == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvErrorType;
      TextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is why the constructor can take all ten as
      // @NonNull. The root cast fails if the layout root is not a FrameLayout.
      return new FragmentReportBugBinding((FrameLayout) rootView, btnSend, chartProgressBar,
          edtEmail, priceContainer, progressContainer, toolbar, tvDrugName, tvErrorType,
          tvPharmacyName, tvPriceTitle);
    }
    // The numeric id is converted to its resource name so the message identifies the view, for
    // example one ending in id/btnSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
