/*
 * Hosts the More tab's flow. It builds and injects its DI component, then sends tab actions and
 * back presses to the flow coordinator, which drives the child navigation.
 */
package com.elvetra.feature.more.impl.presentation

import android.os.Bundle

import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.FlowTabScreen
import com.elvetra.feature.more.impl.annotations.MoreFlowCoordinator
import com.elvetra.feature.more.impl.di.components.MoreFlowComponent
import com.elvetra.feature.more.impl.navigation.FlowCoordinator
import com.elvetra.presentation.view.FlowFragment

import javax.inject.Inject

class MoreFlowFragment : FlowFragment<MoreFlowComponent>(), FlowTabScreen {

    @MoreFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the restored child fragments are kept
        // instead of being reset to the start screen.
        if (savedInstanceState == null) {
            flowCoordinator.setLaunchScreen()
        }
    }

    override fun injectComponent(component: MoreFlowComponent) {
        component.inject(this)
    }

    override fun createComponent(): MoreFlowComponent {
        // Sets up the feature through the proxy injector first, then fetches the component.
        featureProxyInjector.injectMoreFeature()
        return MoreFlowComponent.get()
    }

    override fun openLaunchScreen() {
        // Resets to the start screen only when the child back stack has entries; with zero entries
        // the call is skipped.
        if (childFragmentManager.backStackEntryCount > 0) flowCoordinator.setLaunchScreen()
    }

    override fun openScreen(screen: Screen) {
        // Screens opened from the tab are pushed onto this flow's own stack.
        flowCoordinator.openScreen(screen)
    }

    override fun backPressed() {
        flowCoordinator.exit()
    }
}
