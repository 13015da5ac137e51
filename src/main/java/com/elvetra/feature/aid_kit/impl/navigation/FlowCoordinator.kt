/*
 * Navigation contract for the aid kit flow: set its root screen, open drug, pharmacy or search
 * screens, open any given screen, or leave.
 */
package com.elvetra.feature.aid_kit.impl.navigation

import com.github.terrakok.cicerone.Screen

interface FlowCoordinator {
    fun setLaunchScreen()
    fun goToDrugPharmacies(drugId: Int, regionId: Int)
    fun goToPharmacyScreen(pharmacyId: Int)
    fun goToGoToMultiSearchScreen(drugIdsList: List<Int>)
    fun exit()
    fun openScreen(screen: Screen)
}
