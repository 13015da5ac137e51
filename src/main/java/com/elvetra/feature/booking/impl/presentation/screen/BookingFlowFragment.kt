/*
 * Hosts the booking flow. It builds the flow's dependency component, opens the booking screen on
 * first creation and leaves the flow through the coordinator on back press. The drug list it
 * receives is packed into its arguments as one pharmacy id and an array of drug ids.
 */
package com.elvetra.feature.booking.impl.presentation.screen

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.feature.booking.impl.di.BookingFlowCoordinator
import com.elvetra.feature.booking.impl.di.component.BookingFlowComponent
import com.elvetra.feature.booking.impl.navigation.FlowCoordinator
import com.elvetra.presentation.view.FlowFragment

import javax.inject.Inject

class BookingFlowFragment : FlowFragment<BookingFlowComponent>() {

    @Inject
    @BookingFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    override fun injectComponent(component: BookingFlowComponent) {
        component.inject(this)
    }

    override fun createComponent(): BookingFlowComponent {
        // The feature must be injected for this componentId before BookingFlowComponent.get can
        // return a component for it.
        featureProxyInjector.injectBookingFeature(componentId)
        return BookingFlowComponent.get(componentId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so recreating the fragment does not open the launch screen
        // again.
        if (savedInstanceState == null) {
            requireArguments().apply {
                flowCoordinator.setLaunchScreen(getSerializable(ARG_PARAMS) as Pair<Int, Array<Int>>)
            }
        }
    }

    override fun backPressed() {
        flowCoordinator.exit()
    }

    override fun clearComponent() {
        featureProxyInjector.clearBookingFeature(componentId)
    }

    companion object {

        private const val ARG_PARAMS = "BookingFlowFragment.ARG_PARAMS"

        /**
         * The pharmacy id comes only from the first element, while every element adds its drug id.
         * An empty list makes first() throw. For example, pharmacy and drug ids (5, 10) and (5,
         * 11) give Pair(5, [10, 11]).
         */
        fun newInstance(params: List<DrugInfoParams>): Fragment = BookingFlowFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAMS,
                    Pair(
                        params.first().pharmacyId,
                        params.map { it.drugId }.toTypedArray())
                )
            }
        }
    }
}
