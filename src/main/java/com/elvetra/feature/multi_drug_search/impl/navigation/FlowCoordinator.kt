package com.elvetra.feature.multi_drug_search.impl.navigation

import com.elvetra.common.api.domain.DrugInfoParams

/**
 * Navigation for the multi-drug search flow; implementations route within the flow's own router,
 * so exit leaves only this flow's stack.
 */
interface FlowCoordinator {

    fun setLaunchScreen(params: List<Int>)

    fun exit()

    fun goToDrugBookingScreen(params: List<DrugInfoParams>)

    /**
     *  @param pharmacyId - идентификатор аптеки - будет направлен на карту аптеки
     *  @param drugList - коллекция параметров препаратов
     */
    fun goToMapScreen(pharmacyId: Int, drugList: List<DrugInfoParams>)

    // Контекстная карта для мультипоиска
    fun goToAllMultiPharmaciesMap(drugList: List<DrugInfoParams>, pharmaciesIdList: List<Int>)
}
