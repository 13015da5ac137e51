/*
 * Flow container fragment that gets its Dagger graph from TabsFlowComponent and routes to the tabs
 * screen the first time it is created.
 */
package com.elvetra.feature.tabs.impl.presentation

import android.os.Bundle
import com.elvetra.feature.tabs.impl.annotations.TabsFlowCoordinator
import com.elvetra.feature.tabs.impl.di.components.TabsFlowComponent
import com.elvetra.feature.tabs.impl.navigation.FlowCoordinator
import com.elvetra.presentation.view.FlowFragment
import javax.inject.Inject

class TabsFlowFragment: FlowFragment<TabsFlowComponent>() {


    @Inject
    @TabsFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the system restores the child fragments, so the launch screen is set
        // only when there are none; otherwise the restored stack would be reset.
        if (childFragmentManager.fragments.isEmpty()) {
            flowCoordinator.setLaunchScreen()
        }
    }

    override fun injectComponent(component: TabsFlowComponent) {
        component.inject(this)
    }

    override fun createComponent(): TabsFlowComponent {
        // get throws InitComponentException unless TabsFlowComponent.init has run by this point.
        featureProxyInjector.injectTabsFeature()
        return TabsFlowComponent.get()
    }

    override fun backPressed() {

    }
}
