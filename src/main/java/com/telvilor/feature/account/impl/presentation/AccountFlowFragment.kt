/*
 * Hosts the account flow: it builds and clears the flow's dependency component by componentId, and
 * on a fresh start sets the first screen from the stored account's isAuth flag. Back presses leave
 * through the flow coordinator.
 */
package com.telvilor.feature.account.impl.presentation

import android.os.Bundle
import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator
import com.telvilor.feature.account.impl.di.components.AccountFlowComponent
import com.telvilor.feature.account.impl.navigation.FlowCoordinator
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.presentation.view.FlowFragment
import javax.inject.Inject

class AccountFlowFragment : FlowFragment<AccountFlowComponent>() {

    @Inject
    @AccountFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    @Inject
    lateinit var localAccountDataSource: LocalAccountDataSource

    override fun backPressed() {
        flowCoordinator.exit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a first creation, so a restored fragment keeps its existing screens instead
        // of being reset to the launch screen.
        if (savedInstanceState == null) {
            flowCoordinator.setLaunchScreen(localAccountDataSource.account.isAuth)
        }
    }

    override fun injectComponent(component: AccountFlowComponent) {
        component.inject(this)
    }

    override fun createComponent(): AccountFlowComponent =
        featureProxyInjector.injectAccountFeature(componentId).let { AccountFlowComponent.get(componentId) }

    /**
     * Releases the component stored under componentId.
     */
    override fun clearComponent() = AccountFlowComponent.clear(componentId)
}
