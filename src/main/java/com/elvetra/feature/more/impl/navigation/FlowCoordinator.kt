/*
 * Declares the navigation actions of the More flow: resetting to its root screen, moving forward,
 * exiting and opening a browser.
 */
package com.elvetra.feature.more.impl.navigation

import com.github.terrakok.cicerone.Screen

interface FlowCoordinator {

    fun setLaunchScreen()

    fun toAccountFeature()

    fun openScreen(screen: Screen)

    fun exit()

    fun goToBrowser(url: String, title: String)
}
