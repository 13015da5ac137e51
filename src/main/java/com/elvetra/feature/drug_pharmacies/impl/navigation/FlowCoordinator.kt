/*
 * Declares the navigation requests that the drug-pharmacies feature's screens can make: moving
 * inside the flow, leaving the flow or the whole feature, opening a browser and reporting a server
 * error. FlowCoordinatorImpl carries them out.
 */
package com.elvetra.feature.drug_pharmacies.impl.navigation

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.domain.ServerErrorInfParams
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams

interface FlowCoordinator {
    fun exit()
    fun finishFeature()
    fun setLaunchScreen(params: DrugPharmaciesParams)
    fun goToMapScreen(pharmacyId: Int, drugList: List<DrugInfoParams>)
    fun goToBrowser(url: String, title: String)
    fun goToDrugBookingScreen(params: List<DrugInfoParams>)
    fun goToAllPharmaciesMap(drugList: List<DrugInfoParams>, pharmaciesFilterList: List<Int>)
    fun goToAllMultiPharmaciesMap(drugList: List<DrugInfoParams>, pharmaciesIdList: List<Int>)
    fun goToSendServerError(params: ServerErrorInfParams)
}
