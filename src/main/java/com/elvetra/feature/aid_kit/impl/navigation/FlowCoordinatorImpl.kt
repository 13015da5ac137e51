/*
 * Carries out the coordinator's navigation on the flow-scoped router. Screens from other features
 * come from the global screen creator, and the flow's own root screen comes from Screens.
 */
package com.elvetra.feature.aid_kit.impl.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.presentation.di.RouterFlow
import javax.inject.Inject

class FlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val flowRouter: Router,
    private val globalScreenCreator: GlobalScreenCreator,
) : FlowCoordinator {

    override fun setLaunchScreen() {
        // Makes the aid kit screen the new root, clearing any screens opened before it in this
        // router.
        flowRouter.newRootScreen(Screens.AidKitScreen)
    }

    override fun exit() {
        flowRouter.exit()
    }

    override fun goToDrugPharmacies(drugId: Int, regionId: Int) {
        flowRouter.navigateTo(globalScreenCreator.drugPharmaciesScreen(drugId, regionId))
    }

    override fun goToPharmacyScreen(pharmacyId: Int) {
        // Passes an empty list as the second argument, so only the pharmacy id reaches the map
        // screen.
        flowRouter.navigateTo(globalScreenCreator.pharmacyMapScreen(pharmacyId, emptyList()))
    }

    override fun goToGoToMultiSearchScreen(drugIdsList: List<Int>) {
        flowRouter.navigateTo(globalScreenCreator.multiDrugSearchScreen(drugIdsList))
    }

    override fun openScreen(screen: Screen) {
        flowRouter.navigateTo(screen)
    }
}
