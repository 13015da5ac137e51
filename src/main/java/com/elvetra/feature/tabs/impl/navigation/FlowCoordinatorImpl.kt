/*
 * Starts the tabs flow by replacing the flow router's stack with the tabs screen as its new root.
 */
package com.elvetra.feature.tabs.impl.navigation

import com.github.terrakok.cicerone.Router
import com.elvetra.presentation.di.RouterFlow
import javax.inject.Inject

class FlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val flowRouter: Router
): FlowCoordinator{

    override fun setLaunchScreen() {
        flowRouter.newRootScreen(Screens.TabsScreen)
    }
}
