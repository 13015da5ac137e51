/*
 * Cicerone screen keys for the sync flow. LaunchScreen builds a new SyncFragment each time and
 * ignores the given FragmentFactory.
 */
package com.elvetra.feature.sync.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.sync.impl.presentation.screens.SyncFragment

sealed class Screens : FragmentScreen {
    object LaunchScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return SyncFragment()
        }
    }
}
