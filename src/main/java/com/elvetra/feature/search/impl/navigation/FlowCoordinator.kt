/*
 * Declares the navigation actions of the search feature flow. These cover launching its root,
 * moving to search result, question and answer screens, and handing off to screens built
 * elsewhere. They also cover leaving the flow or opening any given Screen.
 */
package com.elvetra.feature.search.impl.navigation

import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.domain.DrugInfoParams

interface FlowCoordinator {

    fun setLaunchScreen()

    // Search Screens
    fun goToSearchDrugsResult()
    fun goToUnsystematicResult()
    fun goToDrugPharmacies(drugId: Int, regionId: Int)

    // Questions screens
    fun goToQuestionScreen()
    fun goToAnswer(questionId: String)
    fun goToMakeQuestionScreen(parentQueryId: Int?)
    fun goToPharmacyScreen(pharmacyId: Int, drugList: List<DrugInfoParams>)

    // Global(all package) screens
    fun goToAccountFeature()

    fun exit()

    fun openScreen(screen: Screen)
}
