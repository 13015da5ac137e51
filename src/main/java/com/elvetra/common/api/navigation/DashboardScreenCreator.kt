/*
 * Supplies the Cicerone fragment screens for the four dashboard sections, so the dashboard can
 * build its tabs without depending on their fragments.
 */
package com.elvetra.common.api.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface DashboardScreenCreator {
    fun getSearchScreen(): FragmentScreen
    fun getAllPharmaciesScreen(): FragmentScreen
    fun getAidKitScreen(): FragmentScreen
    fun getMoreScreen(): FragmentScreen
}
