/*
 * Factory for app-wide Cicerone screens, so features can navigate to one another by passing ids
 * and parameter lists instead of referencing fragments directly. Each method only builds a Screen,
 * and a router still has to be given that screen before anything is shown.
 */
package com.elvetra.common.api.navigation

import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.domain.ServerErrorInfParams

interface GlobalScreenCreator {
    fun getTabsScreen(): Screen
    fun getSyncScreen(): Screen
    fun multiDrugSearchScreen(params: List<Int>): Screen
    /**
     * Takes a region id as well as the drug id, so the pharmacy list for the same drug can differ
     * by region.
     */
    fun drugPharmaciesScreen(drugId: Int, regionId: Int): Screen
    fun pharmacyMapScreen(pharmacyId: Int, drugList: List<DrugInfoParams>): Screen
    /**
     * Both map screens take drug parameters, but this one receives its pharmacy ids as a filter
     * list, while the next takes the exact pharmacies to show.
     */
    fun allPharmaciesMapScreen(drugList: List<DrugInfoParams>, pharmaciesFilterList: List<Int>): Screen
    fun multiPharmaciesMapScreen(drugList: List<DrugInfoParams>, pharmaciesIdList: List<Int>): Screen
    fun drugBookingScreen(params: List<DrugInfoParams>): Screen
    fun getAccountScreen(): Screen
    fun pharmacyAssortScreen(pharmacyId: Int): Screen


    fun reportDrugBug(params: ServerErrorInfParams): Screen
    fun browserScreen(url: String, title: String): Screen
}
