/*
 * Hosts the search tab as a flow container. It triggers search feature injection, then takes
 * SearchFlowComponent.get() as its component, which injects the flow coordinator. Tab-level
 * requests for the launch screen, another screen or back are all forwarded to that coordinator.
 */
package com.elvetra.feature.search.impl.presentation.screens

import android.os.Bundle
import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.FlowTabScreen
import com.elvetra.feature.search.impl.di.SearchFlowCoordinator
import com.elvetra.feature.search.impl.di.component.SearchFlowComponent
import com.elvetra.feature.search.impl.navigation.FlowCoordinator
import com.elvetra.presentation.view.FlowFragment
import com.elvetra.presentation.view.MainFlowTabFragment
import javax.inject.Inject

class SearchFlowFragment : FlowFragment<SearchFlowComponent>(), MainFlowTabFragment, FlowTabScreen {

    @SearchFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launch screen is set only on first creation, so a restored child back stack is not
        // replaced.
        if (savedInstanceState == null) flowCoordinator.setLaunchScreen()
    }

    override fun injectComponent(component: SearchFlowComponent) {
        component.inject(this)
    }

    override fun createComponent(): SearchFlowComponent {
        // Feature injection runs before SearchFlowComponent.get() is called.
        featureProxyInjector.injectSearchFeature()

        return SearchFlowComponent.get()
    }

    override fun openLaunchScreen() {
        // With an empty child back stack nothing happens, so reselecting the tab at its root does
        // not reset it.
        if (this.childFragmentManager.backStackEntryCount > 0) {
            flowCoordinator.setLaunchScreen()
        }
    }

    override fun openScreen(
        screen: Screen
    ) {
        flowCoordinator.openScreen(screen)
    }

    override fun backPressed() {
        flowCoordinator.exit()
    }
}
