/*
 * Runs the aid kit feature's navigation flow inside a tab: it creates the feature's DI component,
 * gets the flow coordinator injected from it, and forwards the tab's requests (launch screen, open
 * screen, back) to that coordinator.
 */
package com.elvetra.feature.aid_kit.impl.presentation

import android.os.Bundle
import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.FlowTabScreen
import com.elvetra.feature.aid_kit.impl.annotatiions.AidKitFlowCoordinator
import com.elvetra.feature.aid_kit.impl.di.components.AidKitFlowComponent
import com.elvetra.feature.aid_kit.impl.navigation.FlowCoordinator
import com.elvetra.presentation.view.FlowFragment
import javax.inject.Inject

class AidKitFlowFragment : FlowFragment<AidKitFlowComponent>(), FlowTabScreen {
    @AidKitFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch screen is set only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            flowCoordinator.setLaunchScreen()
        }
    }

    override fun injectComponent(component: AidKitFlowComponent) {
        component.inject(this)
    }

    override fun createComponent(): AidKitFlowComponent {
        // The feature injection runs before get(), so the component is fetched only after that
        // step.
        featureProxyInjector.injectAidKitFeature()
        return AidKitFlowComponent.get()
    }

    override fun openLaunchScreen() {
        // The launch screen is reset only when the child stack has entries; with an empty stack
        // nothing happens.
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
