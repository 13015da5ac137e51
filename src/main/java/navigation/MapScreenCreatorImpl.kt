/*
 * Turns requests for pharmacy map screens into Cicerone screens that build the Huawei map
 * fragments. Each creator method only packs its arguments into one case of the sealed Screens
 * class. Nothing is built until the router calls createFragment on that screen, which then passes
 * the stored values to the fragment's newInstance. The injected creator holds no state, so one
 * instance can serve any number of calls.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.by.navigation.MapScreenCreator
import com.elvetra.common.api.domain.DrugInfoParams

import features.HuaweiAllPharmaciesMapFragment
import features.HuaweiMultiPharmaciesMapFragment
import features.HuaweiPharmacyMapFragment

import javax.inject.Inject

/**
 * Reached through the MapScreenCreator interface, so callers get a Screen back without seeing the
 * fragment classes behind it.
 */
class MapScreenCreatorImpl @Inject constructor() : MapScreenCreator {

    override fun createPharmacyMapScreen(pharmacyId: Int, drugList: List<DrugInfoParams>): Screen =
        Screens.PharmacyMap(
            pharmacyId = pharmacyId,
            drugList = drugList
        )

    /**
     * Passes the pharmacy ids through unchanged, so an empty list still yields a screen.
     */
    override fun crateMultiPharmaciesMap(
        drugList: List<DrugInfoParams>,
        pharmaciesIdList: List<Int>
    ): Screen =
        Screens.MultiPharmaciesMap(
            drugList = drugList,
            pharmaciesIdList = pharmaciesIdList
        )

    override fun createAllPharmaciesMap(
        drugList: List<DrugInfoParams>,
        pharmaciesFilterList: List<Int>
    ): Screen =
        Screens.AllPharmaciesMap(
            drugList = drugList,
            pharmaciesFilterList = pharmaciesFilterList
        )

    /**
     * As data classes, two screens built from equal arguments compare equal. The factory argument
     * goes unused, because each fragment is made through its own newInstance.
     */
    sealed class Screens : FragmentScreen {
        data class PharmacyMap(val pharmacyId: Int, val drugList: List<DrugInfoParams>) :
            Screens() {
            override fun createFragment(factory: FragmentFactory): Fragment =
                HuaweiPharmacyMapFragment.newInstance(
                    pharmacyId = pharmacyId,
                    drugList = drugList
                )
        }

        data class MultiPharmaciesMap(
            val drugList: List<DrugInfoParams>,
            val pharmaciesIdList: List<Int>
        ) : Screens() {
            override fun createFragment(factory: FragmentFactory): Fragment =
                HuaweiMultiPharmaciesMapFragment.newInstance(
                    drugList = drugList,
                    pharmaciesIdList = pharmaciesIdList
                )
        }

        data class AllPharmaciesMap(
            val drugList: List<DrugInfoParams>,
            val pharmaciesFilterList: List<Int>
        ) : Screens() {
            // The filter list is kept for equality only; the fragment receives just the drugs
            override fun createFragment(factory: FragmentFactory): Fragment =
                HuaweiAllPharmaciesMapFragment.newInstance(
                    drugList = drugList
                )
        }
    }
}
