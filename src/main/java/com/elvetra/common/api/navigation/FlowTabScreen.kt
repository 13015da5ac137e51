/*
 * Lets a tab's flow host open a given Cicerone screen or go back to its launch screen.
 */
package com.elvetra.common.api.navigation

import com.github.terrakok.cicerone.Screen

interface FlowTabScreen {
    fun openScreen(screen: Screen)
    fun openLaunchScreen()
}
