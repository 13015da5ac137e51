/*
 * Cicerone screens for this feature; TabsScreen builds a new TabsFragment on each call and does
 * not use the given fragment factory.
 */
package com.elvetra.feature.tabs.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.tabs.impl.presentation.TabsFragment

sealed class Screens : FragmentScreen {
    object TabsScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            TabsFragment()
    }

}
