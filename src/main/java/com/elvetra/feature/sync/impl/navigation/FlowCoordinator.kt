/*
 * Navigation for the sync flow: one call sets its first screen, the other leaves the flow for the
 * dashboard.
 */
package com.elvetra.feature.sync.impl.navigation

interface FlowCoordinator {

    fun setLaunchScreen()

    fun goToDashboardScreen()
}
