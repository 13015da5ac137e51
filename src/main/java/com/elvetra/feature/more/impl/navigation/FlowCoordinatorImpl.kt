/*
 * Carries out the flow's navigation on the injected flow-scoped router, except browser opening,
 * which it hands to the app-wide coordinator. Each method makes one call and keeps no state of its
 * own.
 */
package com.elvetra.feature.more.impl.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.presentation.di.RouterFlow

import javax.inject.Inject

internal class FlowCoordinatorImpl @Inject constructor(
    private val appFlowCoordinator: AppFlowCoordinator,
    @RouterFlow private val flowRouter: Router,
    private val globalScreenCreator: GlobalScreenCreator
) : FlowCoordinator {

    override fun setLaunchScreen() {
        // Replaces the flow's whole stack with the start screen, so any screens opened before it
        // are dropped.
        flowRouter.newRootScreen(Screens.MoreStartScreen)
    }

    override fun toAccountFeature() {
        // The account screen comes from the shared screen creator, so this module never builds it
        // itself; it is pushed on top of the current stack.
        flowRouter.navigateTo(globalScreenCreator.getAccountScreen())
    }

    override fun goToBrowser(url: String, title: String) {
        appFlowCoordinator.goToBrowser(url, title)
    }

    override fun exit() {
        // Goes back one step on this flow's router.
        flowRouter.exit()
    }

    override fun openScreen(screen: Screen) {
        flowRouter.navigateTo(screen)
    }
}
