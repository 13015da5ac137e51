/*
 * Defines the four account screens as Cicerone FragmentScreen destinations that the flow router
 * opens. Each is a singleton object that builds a fresh fragment with its no-argument constructor
 * on every createFragment call, ignoring the FragmentFactory passed in.
 */
package com.telvilor.feature.account.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.telvilor.feature.account.impl.presentation.EditAccountFragment
import com.telvilor.feature.account.impl.presentation.LoginFragment
import com.telvilor.feature.account.impl.presentation.RegistrationFragment
import com.telvilor.feature.account.impl.presentation.UserAccountFragment

/**
 * Being sealed and internal fixes the set of destinations to this file, so FlowCoordinatorImpl can
 * route to these four alone.
 */
internal sealed class Screens : FragmentScreen {

    object LoginScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return LoginFragment()
        }
    }

    object RegistrationScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return RegistrationFragment()
        }
    }

    object UserAccountScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return UserAccountFragment()
        }
    }

    object EditAccountScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return EditAccountFragment()
        }
    }
}
