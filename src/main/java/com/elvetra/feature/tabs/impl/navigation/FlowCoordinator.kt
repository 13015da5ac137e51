/*
 * Contract for setting the first screen shown inside the tabs flow.
 */
package com.elvetra.feature.tabs.impl.navigation

interface FlowCoordinator {

    fun setLaunchScreen()

}
