/*
 * Wraps the edit-account screen's view tree and keeps a typed reference to each of its seven
 * widgets. Either inflate overload builds the tree and passes it to bind. bind can also be called
 * directly on a tree inflated elsewhere. It finds every widget by id and throws a
 * NullPointerException naming the first one that is absent. All references are set once in the
 * constructor; callers read the widgets from the public fields and the root from getRoot.
 */
package com.telvilor.feature.account.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvilor.feature.account.impl.R;

public final class FragmentEditAccountBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which ViewBinding requires; it is the same view
     * object bind was given.
     */
    private final @NonNull FrameLayout rootView;

    public final @NonNull EditText editAccountEmail;

    public final @NonNull EditText editAccountName;

    public final @NonNull EditText editAccountPhone;

    public final @NonNull ProgressBar editAccountProgressBar;

    public final @NonNull FrameLayout editAccountProgressContainer;

    public final @NonNull Button editAccountSubmit;

    public final @NonNull Toolbar editAccountToolbar;

    /**
     * Private, so bind is the only way to get an instance, and by then every argument has been
     * checked non-null.
     */
    private FragmentEditAccountBinding(@NonNull FrameLayout rootView, @NonNull EditText editAccountEmail,
            @NonNull EditText editAccountName, @NonNull EditText editAccountPhone,
            @NonNull ProgressBar editAccountProgressBar, @NonNull FrameLayout editAccountProgressContainer,
            @NonNull Button editAccountSubmit, @NonNull Toolbar editAccountToolbar) {
        this.rootView = rootView;
        this.editAccountEmail = editAccountEmail;
        this.editAccountName = editAccountName;
        this.editAccountPhone = editAccountPhone;
        this.editAccountProgressBar = editAccountProgressBar;
        this.editAccountProgressContainer = editAccountProgressContainer;
        this.editAccountSubmit = editAccountSubmit;
        this.editAccountToolbar = editAccountToolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument overload with no parent and no attaching, so the returned root has
     * no parent until the caller adds it.
     */
    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from the
        // parent without adding the view. Attaching happens separately below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditAccountBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The block ends only by a break or by the return at its end, so any code after it runs
        // only when a lookup returned null. Lookups run in a fixed order: if editAccountName and
        // editAccountSubmit were both missing, the message would name editAccountName.
        missingId: {
            id = R.id.editAccountEmail;
            EditText editAccountEmail = ViewBindings.findChildViewById(rootView, id);
            if (editAccountEmail == null) {
                break missingId;
            }

            id = R.id.editAccountName;
            EditText editAccountName = ViewBindings.findChildViewById(rootView, id);
            if (editAccountName == null) {
                break missingId;
            }

            id = R.id.editAccountPhone;
            EditText editAccountPhone = ViewBindings.findChildViewById(rootView, id);
            if (editAccountPhone == null) {
                break missingId;
            }

            id = R.id.editAccountProgressBar;
            ProgressBar editAccountProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (editAccountProgressBar == null) {
                break missingId;
            }

            id = R.id.editAccountProgressContainer;
            FrameLayout editAccountProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (editAccountProgressContainer == null) {
                break missingId;
            }

            id = R.id.editAccountSubmit;
            Button editAccountSubmit = ViewBindings.findChildViewById(rootView, id);
            if (editAccountSubmit == null) {
                break missingId;
            }

            id = R.id.editAccountToolbar;
            Toolbar editAccountToolbar = ViewBindings.findChildViewById(rootView, id);
            if (editAccountToolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException here even when all seven children were found.
            return new FragmentEditAccountBinding((FrameLayout) rootView, editAccountEmail, editAccountName,
                    editAccountPhone, editAccountProgressBar, editAccountProgressContainer, editAccountSubmit,
                    editAccountToolbar);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
