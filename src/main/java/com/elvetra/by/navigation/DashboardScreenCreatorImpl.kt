/*
 * Maps each dashboard tab request to its singleton in DashboardScreens. The class holds no state,
 * so repeated calls for one tab return the same screen object.
 */
package com.elvetra.by.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.common.api.navigation.DashboardScreenCreator
import javax.inject.Inject

class DashboardScreenCreatorImpl @Inject constructor() : DashboardScreenCreator {
    override fun getSearchScreen(): FragmentScreen = DashboardScreens.SearchScreen

    override fun getAidKitScreen(): FragmentScreen = DashboardScreens.AidKitScreen

    override fun getAllPharmaciesScreen(): FragmentScreen = DashboardScreens.AllPharmaciesScreen

    override fun getMoreScreen(): FragmentScreen = DashboardScreens.MoreScreen
}
