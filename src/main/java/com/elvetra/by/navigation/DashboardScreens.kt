/*
 * Defines the four dashboard tab screens as singleton objects under one sealed parent. Each
 * object's createFragment builds a new, argument-free flow fragment every time Cicerone asks for
 * one.
 */
package com.elvetra.by.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.aid_kit.impl.presentation.AidKitFlowFragment
import com.elvetra.feature.all_pharmacies.impl.presentation.screens.AllPharmaciesFlowFragment
import com.elvetra.feature.more.impl.presentation.MoreFlowFragment
import com.elvetra.feature.search.impl.presentation.screens.SearchFlowFragment

/**
 * Sealed, so the tab set is closed and a when over it needs no else branch. The FragmentFactory
 * passed to createFragment is ignored by every screen here; fragments are built with their
 * no-argument constructors.
 */
sealed class DashboardScreens : FragmentScreen {

    object SearchScreen : DashboardScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment = SearchFlowFragment()
    }

    object AidKitScreen : DashboardScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment = AidKitFlowFragment()
    }

    object AllPharmaciesScreen : DashboardScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment = AllPharmaciesFlowFragment()
    }

    object MoreScreen : DashboardScreens() {
        override fun createFragment(factory: FragmentFactory): Fragment = MoreFlowFragment()
    }
}
