/*
 * Inflates drug_booking_view, or binds an already inflated one, and holds typed references to its
 * ConstraintLayout root and ten required child views. inflate always goes through bind. bind
 * either finds every child or throws, so a constructed binding never holds a null field. Callers
 * reach the counter, its decrease and increase buttons and the text views through the public
 * fields instead of repeating id lookups.
 */
package com.elvetra.feature.booking.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetra.feature.booking.impl.R;

public final class DrugBookingViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the root type is fixed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout counterContainer;
    public final ImageButton ibDecrease;
    public final ImageButton ibIncrease;
    public final TextView tvCountDrug;
    public final TextView tvDrugGroupName;
    public final TextView tvDrugName;
    public final TextView tvIntegerNumber;
    public final TextView tvPrice;
    public final TextView tvRecipe;
    public final TextView tvReleaseForm;

    private DrugBookingViewBinding(ConstraintLayout rootView, LinearLayout counterContainer,
            ImageButton ibDecrease, ImageButton ibIncrease, TextView tvCountDrug, TextView tvDrugGroupName,
            TextView tvDrugName, TextView tvIntegerNumber, TextView tvPrice, TextView tvRecipe,
            TextView tvReleaseForm) {
        this.rootView = rootView;
        this.counterContainer = counterContainer;
        this.ibDecrease = ibDecrease;
        this.ibIncrease = ibIncrease;
        this.tvCountDrug = tvCountDrug;
        this.tvDrugGroupName = tvDrugGroupName;
        this.tvDrugName = tvDrugName;
        this.tvIntegerNumber = tvIntegerNumber;
        this.tvPrice = tvPrice;
        this.tvRecipe = tvRecipe;
        this.tvReleaseForm = tvReleaseForm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static DrugBookingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DrugBookingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true, so the inflater
        // returns the layout's own root rather than parent, which bind needs. A non-null parent
        // only provides layout params. Attaching happens on the next lines, and attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.drug_booking_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DrugBookingViewBinding bind(View rootView) {
        // id always holds the id of the view being looked up, so when a lookup returns null the
        // exception after the nested checks names that exact view. For example, if tvPrice is
        // absent, lookups stop there and the message carries the resource name for R.id.tvPrice.
        int id;
        id = R.id.counterContainer;
        // Children are checked in a fixed order, and the first missing one ends the search;
        // nothing after it is looked up.
        LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
        if (counterContainer != null) {
            id = R.id.ibDecrease;
            ImageButton ibDecrease = ViewBindings.findChildViewById(rootView, id);
            if (ibDecrease != null) {
                id = R.id.ibIncrease;
                ImageButton ibIncrease = ViewBindings.findChildViewById(rootView, id);
                if (ibIncrease != null) {
                    id = R.id.tvCountDrug;
                    TextView tvCountDrug = ViewBindings.findChildViewById(rootView, id);
                    if (tvCountDrug != null) {
                        id = R.id.tvDrugGroupName;
                        TextView tvDrugGroupName = ViewBindings.findChildViewById(rootView, id);
                        if (tvDrugGroupName != null) {
                            id = R.id.tvDrugName;
                            TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
                            if (tvDrugName != null) {
                                id = R.id.tvIntegerNumber;
                                TextView tvIntegerNumber = ViewBindings.findChildViewById(rootView, id);
                                if (tvIntegerNumber != null) {
                                    id = R.id.tvPrice;
                                    TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (tvPrice != null) {
                                        id = R.id.tvRecipe;
                                        TextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRecipe != null) {
                                            id = R.id.tvReleaseForm;
                                            TextView tvReleaseForm = ViewBindings.findChildViewById(rootView, id);
                                            if (tvReleaseForm != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // cast throws ClassCastException if the root is not
                                                // a ConstraintLayout.
                                                return new DrugBookingViewBinding((ConstraintLayout) rootView, counterContainer, ibDecrease, ibIncrease, tvCountDrug, tvDrugGroupName, tvDrugName, tvIntegerNumber, tvPrice, tvRecipe, tvReleaseForm);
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
        // getResourceName turns the numeric id of the failed lookup into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
