/*
 * Hosts the drug-pharmacies flow as a container fragment. It builds and clears the feature's DI
 * component, keyed by componentId, and receives the flow coordinator by injection. On first
 * creation it puts the result screen at the root of the flow. Callers create it through
 * newInstance, which packs the drug and region ids into its arguments.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.elvetra.feature.drug_pharmacies.impl.di.DrugPharmaciesFlowComponent
import com.elvetra.feature.drug_pharmacies.impl.di.DrugPharmaciesFlowCoordinator
import com.elvetra.feature.drug_pharmacies.impl.navigation.FlowCoordinator
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams
import com.elvetra.presentation.extension.putParcelableBuild
import com.elvetra.presentation.view.FlowFragment

import javax.inject.Inject

class DrugPharmaciesFlowFragment : FlowFragment<DrugPharmaciesFlowComponent>() {

    @Inject
    @DrugPharmaciesFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means a fresh start. Skipping this step on recreation avoids resetting the
        // flow's stack to the launch screen.
        if (savedInstanceState == null) {
            val params: DrugPharmaciesParams = requireArguments().getParcelable(ARG_PARAMS)!!
            flowCoordinator.setLaunchScreen(params)
        }
    }

    override fun injectComponent(component: DrugPharmaciesFlowComponent) {
        component.inject(this)
    }

    override fun createComponent(): DrugPharmaciesFlowComponent {
        // Registers the feature under componentId first, then fetches the component for that same
        // id.
        featureProxyInjector.injectDrugPharmaciesFeature(componentId)
        return DrugPharmaciesFlowComponent.get(componentId)
    }

    override fun backPressed() {
        // A back press steps back within the flow rather than finishing the feature.
        flowCoordinator.exit()
    }

    override fun clearComponent() {
        DrugPharmaciesFlowComponent.clear(componentId)
    }

    companion object {
        private const val ARG_PARAMS = "DrugPharmaciesFlowFragment.ARG_PARAMS"

        fun newInstance(drugId: Int, regionId: Int): Fragment {
            return DrugPharmaciesFlowFragment().apply {
                arguments = Bundle().apply {
                    putParcelableBuild(
                        ARG_PARAMS,
                        DrugPharmaciesParams(drugId, regionId)
                    )
                }
            }
        }
    }
}
