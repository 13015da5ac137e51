/*
 * Gives typed access to the tabs layout: a LinearLayout root that holds a bottom navigation bar
 * and a frame container. Both inflate overloads turn the layout resource into views and pass the
 * root to bind. bind looks up both children by id and throws if either is absent.
 */
package com.elvetra.feature.tabs.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.elvetra.feature.tabs.impl.R;

public final class FragmentTabsBinding implements ViewBinding {
    public final AHBottomNavigation dashboardBottomMenu;
    public final FrameLayout dashboardContainer;
    private final LinearLayout rootView;

    private FragmentTabsBinding(LinearLayout linearLayout, AHBottomNavigation aHBottomNavigation, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.dashboardBottomMenu = aHBottomNavigation;
        this.dashboardContainer = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTabsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so bind receives the inflated root itself. When z
     * is true the root is added to viewGroup afterwards, so viewGroup must be non-null in that
     * case.
     */
    public static FragmentTabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tabs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentTabsBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.dashboardBottomMenu;
        AHBottomNavigation aHBottomNavigation = (AHBottomNavigation) ViewBindings.findChildViewById(view, R.id.dashboardBottomMenu);
        if (aHBottomNavigation != null) {
            // missingId moves forward before the second lookup, so the message names whichever
            // child failed. For example, if the menu is found but the container is not, it reports
            // the container's id.
            missingId = R.id.dashboardContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.dashboardContainer);
            if (frameLayout != null) {
                // The cast requires the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException here.
                return new FragmentTabsBinding((LinearLayout) view, aHBottomNavigation, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
