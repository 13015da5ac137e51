/*
 * Dagger component for the whole search flow, built from FeatureSearchDependencies plus FlowModule
 * and FeatureNavigationModule. It is kept as one shared instance in the companion object, and init
 * must run before get.
 */
package com.elvetra.feature.search.impl.di.component

import com.elvetra.feature.search.impl.di.FlowModule
import com.elvetra.feature.search.impl.di.deps.FeatureSearchDependencies
import com.elvetra.feature.search.impl.presentation.screens.SearchFlowFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException

import dagger.Component

@Component(
    dependencies = [FeatureSearchDependencies::class],
    modules = [FlowModule::class, FeatureNavigationModule::class]
)
/**
 * Extending SearchFlowProvider lets this component serve as the screen components' dependency.
 * Each provision method there must resolve from these modules or FeatureSearchDependencies.
 */
interface SearchFlowComponent : SearchFlowProvider {

    companion object {
        private var component: SearchFlowComponent? = null

        /**
         * A second call while a component exists keeps the first component and ignores the new
         * dependencies.
         */
        fun init(dependencies: FeatureSearchDependencies) {
            if (component == null) {
                component = DaggerSearchFlowComponent.builder()
                    .featureSearchDependencies(dependencies)
                    .build()
            }
        }

        fun get(): SearchFlowComponent {
            return component ?: throw InitComponentException()
        }

        /**
         * After clear, get throws until init runs again and builds a fresh graph.
         */
        fun clear() {
            component = null
        }
    }

    fun inject(fragment: SearchFlowFragment)
}
