/*
 * Hosts the all-pharmacies tab's navigation flow. The fragment builds its Dagger component,
 * receives an injected flow coordinator, and forwards launch, open and back requests from the tab
 * container to that coordinator.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.screens

import android.os.Bundle
import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.FlowTabScreen
import com.elvetra.feature.all_pharmacies.impl.annotations.AllPharmaciesFlowCoordinator
import com.elvetra.feature.all_pharmacies.impl.di.components.AllPharmaciesFlowComponent
import com.elvetra.feature.all_pharmacies.impl.navigation.FlowCoordinator
import com.elvetra.presentation.view.FlowFragment
import javax.inject.Inject

class AllPharmaciesFlowFragment : FlowFragment<AllPharmaciesFlowComponent>(), FlowTabScreen {

    @AllPharmaciesFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means first creation, so the launch screen is set only then. After
        // recreation, the child fragment manager restores the existing screens instead.
        if (savedInstanceState == null) {
            flowCoordinator.setLaunchScreen()
        }
    }

    override fun injectComponent(component: AllPharmaciesFlowComponent) {
        component.inject(this)
    }

    override fun createComponent(): AllPharmaciesFlowComponent {
        // The feature is injected first, and only then is the flow component fetched.
        featureProxyInjector.injectAllPharmaciesFeature()
        return AllPharmaciesFlowComponent.get()
    }

    override fun openLaunchScreen() {
        // When the child back stack is empty, the flow is already at its root and nothing is done.
        // Otherwise the flow returns to the launch screen.
        if (childFragmentManager.backStackEntryCount > 0) {
            flowCoordinator.setLaunchScreen()
        }
    }

    override fun openScreen(screen: Screen) {
        flowCoordinator.openScreen(screen)
    }

    override fun backPressed() {
        flowCoordinator.exit()
    }
}
