/*
 * Carries out the sync flow's navigation through the flow-level Cicerone router and the app-wide
 * coordinator. When it leaves for the dashboard, it also releases the feature components held by
 * the proxy injector.
 */
package com.elvetra.feature.sync.impl.navigation

import com.github.terrakok.cicerone.Router
import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.presentation.di.RouterFlow
import javax.inject.Inject

class FlowCoordinatorImpl @Inject constructor(
    private val appFlowCoordinator: AppFlowCoordinator,
    @RouterFlow private val flowRouter: Router,
    private val proxyInjector: FeatureProxyInjector,
) : FlowCoordinator {
    override fun setLaunchScreen() {
        // Cicerone's newRootScreen clears the flow's back stack first, so Back cannot return to
        // anything that was there before the sync screen.
        flowRouter.newRootScreen(Screens.LaunchScreen)
    }

    override fun goToDashboardScreen() {
        // The other features are cleared before the dashboard transition is requested, while the
        // sync feature is cleared only after it.
        proxyInjector.clearAccountFeature()
        proxyInjector.clearAidKitFeature()
        proxyInjector.clearAllPharmaciesFeature()
        proxyInjector.clearMoreFeature()
        proxyInjector.clearTabsFeature()
        appFlowCoordinator.goToDashboardFeature()
        proxyInjector.clearSyncFeature()
    }
}
