/*
 * Container of the sync flow. The sync feature is injected before its component is created. On a
 * fresh start, when there are no child fragments yet, the coordinator sets the launch screen;
 * after a restore the existing children are kept.
 */
package com.elvetra.feature.sync.impl.presentation.screens

import android.os.Bundle
import com.elvetra.feature.sync.impl.di.SyncFlowCoordinator
import com.elvetra.feature.sync.impl.di.component.SyncFlowComponent
import com.elvetra.feature.sync.impl.navigation.FlowCoordinator
import com.elvetra.presentation.view.FlowFragment
import javax.inject.Inject

internal class SyncFlowFragment : FlowFragment<SyncFlowComponent>() {

    @Inject
    @SyncFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment manager already holds the sync screen.
        if (childFragmentManager.fragments.isEmpty()) {
            flowCoordinator.setLaunchScreen()
        }
    }

    override fun injectComponent(component: SyncFlowComponent) {
        component.inject(this)
    }

    /**
     * The sync feature has to be injected first, because get() throws while the component is not
     * initialised.
     */
    override fun createComponent(): SyncFlowComponent {
        featureProxyInjector.injectSyncFeature()
        // Valid only after the injection on the line above.
        return SyncFlowComponent.get()
    }

    /**
     * Empty, so a back press starts no action in this fragment.
     */
    override fun backPressed() {

    }
}
