/*
 * Supplies every global screen the app navigates to. Screens without arguments come back as
 * Screens singletons, screens with arguments as new Screens data-class instances, and the three
 * map screens are handed on to the injected MapScreenCreator. Arguments pass through unchanged, so
 * any checking of ids or lists happens in the fragments that receive them.
 */
package com.elvetra.by.navigation

import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.domain.ServerErrorInfParams
import com.elvetra.common.api.navigation.GlobalScreenCreator
import javax.inject.Inject

class GlobalScreenCreatorImpl @Inject constructor(
    private val mapScreenCreator: MapScreenCreator,
) : GlobalScreenCreator {
    override fun getAccountScreen(): Screen = Screens.Account

    override fun getTabsScreen(): Screen = Screens.Tabs

    override fun getSyncScreen(): Screen = Screens.Sync

    /**
     * Both lists are passed on in the same order they arrive; the second is a filter list here but
     * an id list for the multi-pharmacies map, and since both are List<Int>, swapping them would
     * still compile.
     */
    override fun allPharmaciesMapScreen(drugList: List<DrugInfoParams>, pharmaciesFilterList: List<Int>): Screen {
        return mapScreenCreator.createAllPharmaciesMap(drugList, pharmaciesFilterList)
    }

    override fun multiPharmaciesMapScreen(drugList: List<DrugInfoParams>, pharmaciesIdList: List<Int>): Screen {
        return mapScreenCreator.crateMultiPharmaciesMap(drugList, pharmaciesIdList)
    }

    /**
     * A new Browser is created per call, but as a data class two calls with the same url and title
     * produce equal screens.
     */
    override fun browserScreen(url: String, title: String): Screen = Screens.Browser(url, title)

    override fun drugPharmaciesScreen(drugId: Int, regionId: Int): Screen {
        return Screens.DrugPharmaciesResult(drugId, regionId)
    }

    override fun drugBookingScreen(params: List<DrugInfoParams>): Screen = Screens.DrugBooking(params)

    override fun multiDrugSearchScreen(params: List<Int>): Screen = Screens.MultiDrugSearch(params)

    /**
     * The argument order flips here compared with the other map methods: the pharmacy id comes
     * first and the drug list second.
     */
    override fun pharmacyMapScreen(pharmacyId: Int, drugList: List<DrugInfoParams>): Screen {
        return mapScreenCreator.createPharmacyMapScreen(pharmacyId, drugList)
    }

    override fun pharmacyAssortScreen(pharmacyId: Int): Screen {
        return Screens.PharmacyAssort(pharmacyId)
    }

    override fun reportDrugBug(params: ServerErrorInfParams): Screen = Screens.ReportDrugBug(params)
}
