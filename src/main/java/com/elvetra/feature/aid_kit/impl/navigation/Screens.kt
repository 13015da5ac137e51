/*
 * Defines the flow's fragment screens. The aid kit screen builds a new AidKitFragment on every
 * request and ignores the given factory.
 */
package com.elvetra.feature.aid_kit.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.aid_kit.impl.presentation.AidKitFragment

sealed class Screens : FragmentScreen {

    object AidKitScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = AidKitFragment()
    }
}
