/*
 * Declares the fragment screens this flow can open. The search screen keeps its list of ints and
 * hands it to the fragment's factory method when the router creates the fragment.
 */
package com.elvetra.feature.multi_drug_search.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.multi_drug_search.impl.presentation.screens.MultiDrugSearchFragment

sealed class Screens : FragmentScreen {

    data class MultiDrugSearchScreen(val params: List<Int>) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            MultiDrugSearchFragment.newInstance(params)
    }
}
