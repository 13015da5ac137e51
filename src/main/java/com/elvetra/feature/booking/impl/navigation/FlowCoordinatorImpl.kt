/*
 * Carries out the flow's navigation on the Cicerone router qualified with RouterFlow.
 */
package com.elvetra.feature.booking.impl.navigation

import com.github.terrakok.cicerone.Router
import com.elvetra.presentation.di.RouterFlow

import javax.inject.Inject

class FlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val flowRouter: Router
) : FlowCoordinator {

    override fun setLaunchScreen(params: Pair<Int, Array<Int>>) {
        // newRootScreen clears the router's back stack, so the booking screen becomes the flow's
        // only screen.
        flowRouter.newRootScreen(Screens.BookingScreen(params))
    }

    override fun exit() {
        flowRouter.exit()
    }
}
