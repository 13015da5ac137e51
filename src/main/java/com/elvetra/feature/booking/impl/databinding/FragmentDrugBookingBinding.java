/*
 * Binds the fragment_drug_booking layout, whose FrameLayout root holds eighteen required child
 * views: a booking container, the booking button, three account EditText fields, the ibPhoneCall
 * image button, a progress bar and a progress container, an accept-rules switch, a toolbar and
 * eight text views. inflate creates the view and hands it to bind. bind resolves every child by id
 * and constructs the binding only if all are found, so each public field is non-null once the
 * object exists. The ids btnDrugBooking, scAcceptRule, tvRule and toolbar are also resolved by
 * other bindings in this package, each within its own root.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class FragmentDrugBookingBinding implements ViewBinding {
    /**
     * The private root is typed as FrameLayout. getRoot returns it, and bind casts the passed view
     * to this type.
     */
    private final FrameLayout rootView;
    public final LinearLayout bookingContainer;
    public final Button btnDrugBooking;
    public final EditText editAccountEmail;
    public final EditText editAccountName;
    public final EditText editAccountPhone;
    public final ImageButton ibPhoneCall;
    public final ProgressBar progressBar;
    public final FrameLayout progressContainer;
    public final SwitchCompat scAcceptRule;
    public final Toolbar toolbar;
    public final TextView tvAddress;
    public final TextView tvDrugPriceWarning;
    public final TextView tvIsOpen;
    public final TextView tvPharmacyName;
    public final TextView tvRule;
    public final TextView tvTotal;
    public final TextView tvTotalAmount;
    public final TextView tvUpdate;

    /**
     * Only bind calls this private constructor, after every argument has been checked for null.
     * The argument order must match the call in bind: several parameters share the TextView or
     * EditText type, so a swap would still compile and silently bind the wrong view.
     */
    private FragmentDrugBookingBinding(FrameLayout rootView, LinearLayout bookingContainer,
            Button btnDrugBooking, EditText editAccountEmail, EditText editAccountName,
            EditText editAccountPhone, ImageButton ibPhoneCall, ProgressBar progressBar,
            FrameLayout progressContainer, SwitchCompat scAcceptRule, Toolbar toolbar, TextView tvAddress,
            TextView tvDrugPriceWarning, TextView tvIsOpen, TextView tvPharmacyName, TextView tvRule,
            TextView tvTotal, TextView tvTotalAmount, TextView tvUpdate) {
        this.rootView = rootView;
        this.bookingContainer = bookingContainer;
        this.btnDrugBooking = btnDrugBooking;
        this.editAccountEmail = editAccountEmail;
        this.editAccountName = editAccountName;
        this.editAccountPhone = editAccountPhone;
        this.ibPhoneCall = ibPhoneCall;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.scAcceptRule = scAcceptRule;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvDrugPriceWarning = tvDrugPriceWarning;
        this.tvIsOpen = tvIsOpen;
        this.tvPharmacyName = tvPharmacyName;
        this.tvRule = tvRule;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUpdate = tvUpdate;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflate: no layout params come from a container, and the root is not attached.
     */
    public static FragmentDrugBookingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDrugBookingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the FrameLayout root that bind casts,
        // not parent. A non-null parent only provides layout params. Attaching is done by hand
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_drug_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the child lookups, so inflate and bind share one failure path for a layout
        // missing a required view.
        return bind(root);
    }

    public static FragmentDrugBookingBinding bind(View rootView) {
        // id is reassigned before each lookup so the failure message can name whichever view was
        // missing. With eighteen lookups, the deepest nesting is reached only when all of them
        // succeed.
        int id;
        id = R.id.bookingContainer;
        // Lookups run in field order, which is alphabetical by id name, and stop at the first
        // null. For example, if editAccountName is absent, bookingContainer, btnDrugBooking and
        // editAccountEmail were already found, the remaining fourteen are skipped, and the
        // exception names editAccountName.
        LinearLayout bookingContainer = ViewBindings.findChildViewById(rootView, id);
        if (bookingContainer != null) {
            id = R.id.btnDrugBooking;
            Button btnDrugBooking = ViewBindings.findChildViewById(rootView, id);
            if (btnDrugBooking != null) {
                id = R.id.editAccountEmail;
                EditText editAccountEmail = ViewBindings.findChildViewById(rootView, id);
                if (editAccountEmail != null) {
                    id = R.id.editAccountName;
                    EditText editAccountName = ViewBindings.findChildViewById(rootView, id);
                    if (editAccountName != null) {
                        id = R.id.editAccountPhone;
                        EditText editAccountPhone = ViewBindings.findChildViewById(rootView, id);
                        if (editAccountPhone != null) {
                            id = R.id.ibPhoneCall;
                            ImageButton ibPhoneCall = ViewBindings.findChildViewById(rootView, id);
                            if (ibPhoneCall != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.progressContainer;
                                    FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (progressContainer != null) {
                                        id = R.id.scAcceptRule;
                                        // scAcceptRule must be a SwitchCompat. findChildViewById
                                        // returns its result through a generic type, so a view of
                                        // another type under this id fails with ClassCastException
                                        // at this assignment.
                                        SwitchCompat scAcceptRule = ViewBindings.findChildViewById(rootView, id);
                                        if (scAcceptRule != null) {
                                            id = R.id.toolbar;
                                            // toolbar is the androidx.appcompat Toolbar, not the
                                            // framework class. A layout using the platform Toolbar
                                            // under this id fails the cast here.
                                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                id = R.id.tvAddress;
                                                TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAddress != null) {
                                                    id = R.id.tvDrugPriceWarning;
                                                    TextView tvDrugPriceWarning = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDrugPriceWarning != null) {
                                                        id = R.id.tvIsOpen;
                                                        TextView tvIsOpen = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvIsOpen != null) {
                                                            id = R.id.tvPharmacyName;
                                                            TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvPharmacyName != null) {
                                                                id = R.id.tvRule;
                                                                TextView tvRule = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvRule != null) {
                                                                    id = R.id.tvTotal;
                                                                    TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTotal != null) {
                                                                        id = R.id.tvTotalAmount;
                                                                        TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTotalAmount != null) {
                                                                            id = R.id.tvUpdate;
                                                                            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvUpdate != null) {
                                                                                // Built only after all eighteen checks pass. The
                                                                                // root cast throws ClassCastException if the layout
                                                                                // root is not a FrameLayout.
                                                                                return new FragmentDrugBookingBinding((FrameLayout) rootView, bookingContainer, btnDrugBooking, editAccountEmail, editAccountName, editAccountPhone, ibPhoneCall, progressBar, progressContainer, scAcceptRule, toolbar, tvAddress, tvDrugPriceWarning, tvIsOpen, tvPharmacyName, tvRule, tvTotal, tvTotalAmount, tvUpdate);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. id still holds that view's id, and
        // getResourceName gives its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
