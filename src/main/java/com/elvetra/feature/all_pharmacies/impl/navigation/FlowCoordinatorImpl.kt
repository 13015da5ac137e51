/*
 * Carries out the flow's navigation on the router injected under the RouterFlow qualifier, so each
 * call changes this flow's own back stack. The map screens come from GlobalScreenCreator, while
 * the pharmacies list screen comes from this package's Screens.
 */
package com.elvetra.feature.all_pharmacies.impl.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.presentation.di.RouterFlow

import javax.inject.Inject

class FlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val flowRouter: Router,
    private val globalScreenCreator: GlobalScreenCreator
) : FlowCoordinator {

    override fun setLaunchScreen() {
        // Clears the flow's stack and makes the pharmacies list screen its only entry.
        flowRouter.newRootScreen(Screens.AllPharmaciesScreen)
    }

    override fun exit() {
        flowRouter.exit()
    }

    override fun goToMapPharmacy(pharmacyId: Int) {
        // Passes an empty list here, and goToAllPharmaciesMap below passes two empty lists.
        flowRouter.navigateTo(globalScreenCreator.pharmacyMapScreen(pharmacyId, listOf()))
    }

    override fun goToAllPharmaciesMap() {
        flowRouter.navigateTo(globalScreenCreator.allPharmaciesMapScreen(listOf(), listOf()))
    }

    override fun openScreen(screen: Screen) {
        flowRouter.navigateTo(screen)
    }
}
