/*
 * Lists the app-level screens outside the dashboard tabs as one sealed hierarchy of Cicerone
 * fragment screens. Screens with no arguments are singleton objects. Screens with arguments are
 * data classes whose fields are handed, unchanged, to the fragment's newInstance or create method
 * when Cicerone calls createFragment. Those fields are the only path by which navigation arguments
 * reach the fragments.
 */
package com.elvetra.by.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.telvilor.feature.account.impl.presentation.AccountFlowFragment
import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortFragment
import com.elvetra.by.features.reportbug.ReportBugFragment
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.domain.ServerErrorInfParams
import com.elvetra.feature.booking.impl.presentation.screen.BookingFlowFragment
import com.elvetra.feature.drug_pharmacies.impl.presentation.DrugPharmaciesFlowFragment
import com.elvetra.feature.multi_drug_search.impl.presentation.screens.MultiDrugSearchFlowFragment
import com.elvetra.feature.sync.impl.presentation.screens.SyncFlowFragment
import com.elvetra.feature.tabs.impl.presentation.TabsFlowFragment
import com.elvetra.presentation.view.BrowserFragment

/**
 * The FragmentFactory parameter is ignored in every subclass; fragments are built directly rather
 * than through the factory.
 */
sealed class Screens : FragmentScreen {

    /**
     * Objects fit here because these fragments take no arguments, so one shared instance per
     * screen is enough.
     */
    object Sync : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = SyncFlowFragment()
    }

    object Tabs : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = TabsFlowFragment()
    }

    object Account : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = AccountFlowFragment()
    }

    /**
     * Data classes compare by field values: DrugBooking(listOf(a)) equals another
     * DrugBooking(listOf(a)).
     */
    data class DrugBooking(val params: List<DrugInfoParams>) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = BookingFlowFragment.newInstance(params)
    }

    /**
     * The argument order drugId then regionId must match DrugPharmaciesFlowFragment.newInstance,
     * and both are Int, so swapped values would compile unnoticed.
     */
    data class DrugPharmaciesResult(val drugId: Int, val regionId: Int) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = DrugPharmaciesFlowFragment.newInstance(drugId, regionId)
    }

    data class MultiDrugSearch(val params: List<Int>) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = MultiDrugSearchFlowFragment.newInstance(params)
    }

    data class ReportDrugBug(val params: ServerErrorInfParams) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = ReportBugFragment.newInstance(params)
    }

    data class PharmacyAssort(val pharmacyId: Int) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = PharmacyAssortFragment.newInstance(pharmacyId)
    }

    /**
     * BrowserFragment is built with create rather than newInstance, taking url and title in that
     * order.
     */
    data class Browser(val url: String, val title: String) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment = BrowserFragment.create(url, title)
    }
}
