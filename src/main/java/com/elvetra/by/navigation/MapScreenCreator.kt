/*
 * Declares the three map screens that GlobalScreenCreatorImpl delegates. Each method turns a drug
 * list plus pharmacy ids, a filter, or one pharmacy id into a Cicerone Screen.
 */
package com.elvetra.by.navigation

import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.domain.DrugInfoParams

interface MapScreenCreator {

    /**
     * Name spelled as it stands; implementations must override crateMultiPharmaciesMap exactly.
     */
    fun crateMultiPharmaciesMap(
        drugList: List<DrugInfoParams>,
        pharmaciesIdList: List<Int>,
    ): Screen

    fun createAllPharmaciesMap(
        drugList: List<DrugInfoParams>,
        pharmaciesFilterList: List<Int>,
    ): Screen

    fun createPharmacyMapScreen(
        pharmacyId: Int,
        drugList: List<DrugInfoParams>,
    ): Screen
}
