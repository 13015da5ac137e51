/*
 * Builds the Dagger graph for the drug-pharmacies flow and caches it by a caller-supplied id, so
 * separate flows each keep their own graph. Callers must call init before get, which throws
 * InitComponentException for an unknown id. They should call clear when the flow ends, or the
 * graph stays cached.
 */
package com.elvetra.feature.drug_pharmacies.impl.di

import com.elvetra.feature.drug_pharmacies.impl.presentation.DrugPharmaciesFlowFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [FlowModule::class, FeatureNavigationModule::class],
    dependencies = [FeatureDrugPharmaciesDependencies::class]
)
interface DrugPharmaciesFlowComponent : DrugPharmaciesFlowProvider {

    fun inject(fragment: DrugPharmaciesFlowFragment)

    companion object {
        // Holds one component per componentId until clear removes it.
        private val components = HashMap<String, DrugPharmaciesFlowComponent>()

        fun init(dependencies: FeatureDrugPharmaciesDependencies, componentId: String) {
            // A repeated init with the same id keeps the existing component and ignores the new
            // dependencies.
            if (components[componentId] == null) {
                val component = DaggerDrugPharmaciesFlowComponent.builder()
                    .featureDrugPharmaciesDependencies(dependencies)
                    .build()
                components[componentId] = component
            }
        }

        fun get(componentId: String): DrugPharmaciesFlowComponent =
            components[componentId] ?: throw InitComponentException()

        fun clear(componentId: String) {
            components.remove(componentId)
        }
    }
}
