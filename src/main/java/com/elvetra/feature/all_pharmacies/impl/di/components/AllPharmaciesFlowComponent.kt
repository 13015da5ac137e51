/*
 * Dagger component for the feature's flow level, kept as one shared instance in its companion
 * object. Call init with the host's dependencies first, and then get. clear drops the instance so
 * that a later init builds a new one. Because it extends AllPharmaciesFlowProvider, its graph also
 * serves the screen component.
 */
package com.elvetra.feature.all_pharmacies.impl.di.components

import com.elvetra.feature.all_pharmacies.impl.di.deps.FeatureAllPharmaciesDependencies
import com.elvetra.feature.all_pharmacies.impl.di.module.FlowModule
import com.elvetra.feature.all_pharmacies.impl.presentation.screens.AllPharmaciesFlowFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException

import dagger.Component

@Component(
    dependencies = [FeatureAllPharmaciesDependencies::class],
    modules = [FlowModule::class, FeatureNavigationModule::class]
)
interface AllPharmaciesFlowComponent : AllPharmaciesFlowProvider {
    fun inject(fragment: AllPharmaciesFlowFragment)

    companion object {
        private var component: AllPharmaciesFlowComponent? = null

        // Only the first call after creation or clear builds the graph. Later calls keep the
        // existing graph and ignore their argument.
        fun init(dependencies: FeatureAllPharmaciesDependencies) {
            if (component == null) {
                component = DaggerAllPharmaciesFlowComponent.builder()
                    .featureAllPharmaciesDependencies(dependencies)
                    .build()
            }
        }

        // Throws InitComponentException if init has not run since start-up or the last clear.
        fun get(): AllPharmaciesFlowComponent = component ?: throw InitComponentException()

        fun clear() {
            component = null
        }
    }
}
