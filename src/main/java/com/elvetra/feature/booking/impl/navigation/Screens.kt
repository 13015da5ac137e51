/*
 * Lists the Cicerone screens of the booking flow. When the router creates the fragment,
 * BookingScreen passes its pair unchanged to BookingFragment.newInstance.
 */
package com.elvetra.feature.booking.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.booking.impl.presentation.screen.BookingFragment

sealed class Screens : FragmentScreen {
    data class BookingScreen(val params: Pair<Int, Array<Int>>) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            BookingFragment.newInstance(params)
    }
}
