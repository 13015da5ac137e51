/*
 * Lists this flow's screens as Cicerone fragment screens; the router turns each one into a
 * fragment.
 */
package com.elvetra.feature.more.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.more.impl.presentation.MoreStartFragment

internal sealed class Screens : FragmentScreen {

    object MoreStartScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            // The given factory is not used; each call builds a new fragment.
            return MoreStartFragment()
        }
    }
}
