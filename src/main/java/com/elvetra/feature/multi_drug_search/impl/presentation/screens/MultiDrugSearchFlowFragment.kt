/*
 * Hosts the multi-drug search flow and starts it on the screen chosen by a list of integers.
 * newInstance stores the list in the fragment arguments, and onCreate first builds and injects the
 * feature component, then passes the list to the flow coordinator. Back presses leave the flow
 * through the same coordinator.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvetra.feature.multi_drug_search.impl.annotations.MultiDrugSearchFlowCoordinator
import com.elvetra.feature.multi_drug_search.impl.di.MultiDrugSearchFlowComponent
import com.elvetra.feature.multi_drug_search.impl.navigation.FlowCoordinator
import com.elvetra.presentation.view.FlowFragment
import java.util.ArrayList
import javax.inject.Inject

class MultiDrugSearchFlowFragment : FlowFragment<MultiDrugSearchFlowComponent>() {

    companion object {
        fun newInstance(params: List<Int>): Fragment = MultiDrugSearchFlowFragment()
            .also {
                it.arguments = Bundle().apply {
                    // The cast requires the caller's list to be an ArrayList at runtime; any other
                    // List implementation throws ClassCastException here.
                    putIntegerArrayList(ARG_PARAMS, params as ArrayList<Int>)
                }
            }

        private const val ARG_PARAMS = "MultiDrugSearchFlowFragment.ARG_PARAMS"
    }

    @Inject
    @MultiDrugSearchFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so flowCoordinator is already set when the base
        // fragment's own creation runs.
        injectComponent(createComponent())

        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation savedInstanceState is non-null and the launch
        // screen is not set a second time.
        if (savedInstanceState == null) {
            flowCoordinator.setLaunchScreen(
                requireArguments().getIntegerArrayList(ARG_PARAMS)!!
            )
        }
    }

    override fun injectComponent(component: MultiDrugSearchFlowComponent) {
        component.inject(this)
    }

    override fun createComponent(): MultiDrugSearchFlowComponent {
        // The feature must be registered with the proxy injector before
        // MultiDrugSearchFlowComponent.get() is called.
        this.featureProxyInjector.injectMultiDrugSearchFeature()

        return MultiDrugSearchFlowComponent.get()
    }

    override fun backPressed() {
        flowCoordinator.exit()
    }
}
