/*
 * Holds typed references to the eleven widgets of the login screen's view tree. Callers reach the
 * widgets through the public fields and the root through getRoot. Both inflate overloads end in
 * bind, which can also be called on a tree inflated elsewhere. bind resolves each widget by id in
 * one fixed order and either builds the binding or throws a NullPointerException naming the first
 * missing id. No field changes after construction, so one instance stays tied to the single tree
 * it was bound to.
 */
package com.telvilor.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvilor.feature.account.impl.R;

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view passed to bind, cast to FrameLayout.
     */
    private final @NonNull FrameLayout rootView;

    public final @NonNull EditText loginEmail;

    /**
     * Typed as a plain TextView, so it is found by id like the other widgets but is not an
     * EditText or Button.
     */
    public final @NonNull TextView loginGoToRegistration;

    public final @NonNull EditText loginPassword;

    public final @NonNull ProgressBar loginProgressBar;

    public final @NonNull FrameLayout loginProgressContainer;

    /**
     * A framework android.widget.Switch, not an AppCompat one, so the layout must declare that
     * exact class for the lookup result to match this field.
     */
    public final @NonNull Switch loginRememberPassword;

    public final @NonNull Button loginSubmit;

    public final @NonNull Toolbar loginToolbar;

    public final @NonNull EditText loginVerificationCode;

    public final @NonNull TextView loginVerificationCodeTitle;

    public final @NonNull TextView tvLoginForgetPassword;

    /**
     * Only bind calls this, after all eleven lookups have succeeded; the parameter order mirrors
     * the order in which bind looks the views up.
     */
    private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText loginEmail,
            @NonNull TextView loginGoToRegistration, @NonNull EditText loginPassword,
            @NonNull ProgressBar loginProgressBar, @NonNull FrameLayout loginProgressContainer,
            @NonNull Switch loginRememberPassword, @NonNull Button loginSubmit, @NonNull Toolbar loginToolbar,
            @NonNull EditText loginVerificationCode, @NonNull TextView loginVerificationCodeTitle,
            @NonNull TextView tvLoginForgetPassword) {
        this.rootView = rootView;
        this.loginEmail = loginEmail;
        this.loginGoToRegistration = loginGoToRegistration;
        this.loginPassword = loginPassword;
        this.loginProgressBar = loginProgressBar;
        this.loginProgressContainer = loginProgressContainer;
        this.loginRememberPassword = loginRememberPassword;
        this.loginSubmit = loginSubmit;
        this.loginToolbar = loginToolbar;
        this.loginVerificationCode = loginVerificationCode;
        this.loginVerificationCodeTitle = loginVerificationCodeTitle;
        this.tvLoginForgetPassword = tvLoginForgetPassword;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the root gets no parent layout parameters and stays
     * detached.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the view is added
        // explicitly with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is checked by bind whether or not it was attached, so a missing widget fails
        // the same way in both paths.
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Falling out of this block without returning means some lookup gave null. For example, if
        // only loginVerificationCode is missing, the first eight lookups pass, the ninth breaks
        // out, and id still holds loginVerificationCode's value for the message.
        missingId: {
            id = R.id.loginEmail;
            EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginEmail == null) {
                break missingId;
            }

            id = R.id.loginGoToRegistration;
            TextView loginGoToRegistration = ViewBindings.findChildViewById(rootView, id);
            if (loginGoToRegistration == null) {
                break missingId;
            }

            id = R.id.loginPassword;
            EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginPassword == null) {
                break missingId;
            }

            id = R.id.loginProgressBar;
            ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loginProgressBar == null) {
                break missingId;
            }

            id = R.id.loginProgressContainer;
            FrameLayout loginProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginProgressContainer == null) {
                break missingId;
            }

            id = R.id.loginRememberPassword;
            Switch loginRememberPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginRememberPassword == null) {
                break missingId;
            }

            id = R.id.loginSubmit;
            Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
            if (loginSubmit == null) {
                break missingId;
            }

            id = R.id.loginToolbar;
            Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
            if (loginToolbar == null) {
                break missingId;
            }

            id = R.id.loginVerificationCode;
            EditText loginVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (loginVerificationCode == null) {
                break missingId;
            }

            id = R.id.loginVerificationCodeTitle;
            TextView loginVerificationCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginVerificationCodeTitle == null) {
                break missingId;
            }

            id = R.id.tvLoginForgetPassword;
            TextView tvLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginForgetPassword == null) {
                break missingId;
            }

            // Casting the root assumes it is a FrameLayout; a different root type throws
            // ClassCastException even though every child lookup succeeded.
            return new FragmentLoginBinding((FrameLayout) rootView, loginEmail, loginGoToRegistration, loginPassword,
                    loginProgressBar, loginProgressContainer, loginRememberPassword, loginSubmit, loginToolbar,
                    loginVerificationCode, loginVerificationCodeTitle, tvLoginForgetPassword);
        }
        // The numeric id becomes its full package:type/entry resource name, so the exception says
        // which view is missing rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
