/*
 * Defines the Cicerone screens that this feature builds itself. Only the result screen lives here;
 * the map and booking screens come from GlobalScreenCreator.
 */
package com.elvetra.feature.drug_pharmacies.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment

sealed class Screens : FragmentScreen {
    data class DrugPharmaciesResultScreen(val params: DrugPharmaciesParams) : Screens() {

        override fun createFragment(factory: FragmentFactory): Fragment {
            // The FragmentFactory argument is ignored, and the fragment is built directly from
            // params.
            return DrugPharmaciesResultFragment.newInstance(params)
        }
    }
}
