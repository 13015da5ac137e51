/*
 * Navigation actions the booking flow needs: opening its first screen and leaving.
 */
package com.elvetra.feature.booking.impl.navigation

interface FlowCoordinator {
    fun setLaunchScreen(params: Pair<Int, Array<Int>>)
    fun exit()
}
