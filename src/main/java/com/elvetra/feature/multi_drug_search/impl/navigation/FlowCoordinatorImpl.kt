/*
 * Drives the multi-drug search flow through a flow-scoped Cicerone router. The launch screen
 * becomes the new root and clears whatever this router already holds, while the booking and map
 * screens come from the shared global screen creator and are pushed on top. Exit steps back on the
 * same router.
 */
package com.elvetra.feature.multi_drug_search.impl.navigation

import com.github.terrakok.cicerone.Router
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.presentation.di.RouterFlow
import javax.inject.Inject

class FlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val flowRouter: Router,
    private val appFlowCoordinator: AppFlowCoordinator,
    private val globalScreenCreator: GlobalScreenCreator
) : FlowCoordinator {
    override fun setLaunchScreen(params: List<Int>) {
        flowRouter.newRootScreen(Screens.MultiDrugSearchScreen(params))
    }

    override fun exit() {
        flowRouter.exit()
    }

    override fun goToDrugBookingScreen(params: List<DrugInfoParams>) {
        flowRouter.navigateTo(globalScreenCreator.drugBookingScreen(params))
    }

    /**
     * The pharmacy id picks which pharmacy the map opens on, and the drug list goes with it
     * unchanged.
     */
    override fun goToMapScreen(pharmacyId: Int, drugList: List<DrugInfoParams>) {
        flowRouter.navigateTo(globalScreenCreator.pharmacyMapScreen(pharmacyId, drugList))
    }

    override fun goToAllMultiPharmaciesMap(
        drugList: List<DrugInfoParams>,
        pharmaciesIdList: List<Int>,
    ) {
        flowRouter.navigateTo(
            globalScreenCreator.multiPharmaciesMapScreen(
                drugList = drugList,
                pharmaciesIdList = pharmaciesIdList
            )
        )
    }
}
