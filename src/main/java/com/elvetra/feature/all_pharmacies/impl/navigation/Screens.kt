/*
 * Declares the fragment screens this flow's router can open; being sealed, all of them live in
 * this file.
 */
package com.elvetra.feature.all_pharmacies.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.all_pharmacies.impl.presentation.screens.AllPharmaciesFragment

internal sealed class Screens : FragmentScreen {

    object AllPharmaciesScreen : Screens() {

        /**
         * Builds a new fragment on each navigation and does not use the given factory.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            AllPharmaciesFragment()
    }
}
