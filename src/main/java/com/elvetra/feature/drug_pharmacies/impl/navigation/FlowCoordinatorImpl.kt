/*
 * Carries out each FlowCoordinator request either on the feature's own Cicerone router, injected
 * under the RouterFlow qualifier, or on the app-wide AppFlowCoordinator. Moves inside the flow
 * push screens built by GlobalScreenCreator onto the flow router's stack, so going back returns to
 * the previous screen. The launch screen replaces the whole stack instead of being pushed. Opening
 * the browser, reporting errors and finishing the feature are passed up to the app level.
 */
package com.elvetra.feature.drug_pharmacies.impl.navigation

import com.github.terrakok.cicerone.Router
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.domain.ServerErrorInfParams
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams
import com.elvetra.presentation.di.RouterFlow

import javax.inject.Inject

class FlowCoordinatorImpl @Inject constructor(
    private val appFlowCoordinator: AppFlowCoordinator,
    @RouterFlow private val flowRouter: Router,
    private val globalScreenCreator: GlobalScreenCreator
) : FlowCoordinator {

    /**
     * Steps back inside this flow only, unlike finishFeature, which leaves through the app-level
     * coordinator.
     */
    override fun exit() {
        flowRouter.exit()
    }

    override fun finishFeature() {
        appFlowCoordinator.exit()
    }

    override fun setLaunchScreen(params: DrugPharmaciesParams) {
        // newRootScreen clears the flow's back stack, so the result screen becomes its only entry.
        flowRouter.newRootScreen(Screens.DrugPharmaciesResultScreen(params))
    }

    override fun goToMapScreen(pharmacyId: Int, drugList: List<DrugInfoParams>) {
        flowRouter.navigateTo(globalScreenCreator.pharmacyMapScreen(pharmacyId, drugList))
    }

    override fun goToBrowser(url: String, title: String) {
        appFlowCoordinator.goToBrowser(url, title)
    }

    override fun goToDrugBookingScreen(params: List<DrugInfoParams>) {
        flowRouter.navigateTo(globalScreenCreator.drugBookingScreen(params))
    }

    override fun goToAllPharmaciesMap(drugList: List<DrugInfoParams>, pharmaciesFilterList: List<Int>) {
        flowRouter.navigateTo(
            globalScreenCreator.allPharmaciesMapScreen(
                drugList,
                pharmaciesFilterList
            )
        )
    }

    override fun goToAllMultiPharmaciesMap(drugList: List<DrugInfoParams>, pharmaciesIdList: List<Int>) {
        flowRouter.navigateTo(
            globalScreenCreator.multiPharmaciesMapScreen(
                drugList,
                pharmaciesIdList
            )
        )
    }

    override fun goToSendServerError(params: ServerErrorInfParams) {
        // Server errors are reported through the app's drug bug report route.
        appFlowCoordinator.goToReportDrugBug(params)
    }
}
