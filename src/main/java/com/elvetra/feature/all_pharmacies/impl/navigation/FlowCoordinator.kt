/*
 * Navigation actions for the all-pharmacies flow: launch screen, exit, map screens and arbitrary
 * screens.
 */
package com.elvetra.feature.all_pharmacies.impl.navigation

import com.github.terrakok.cicerone.Screen

interface FlowCoordinator {

    fun setLaunchScreen()

    fun exit()

    fun goToMapPharmacy(pharmacyId: Int)

    fun goToAllPharmaciesMap()

    fun openScreen(screen: Screen)
}
