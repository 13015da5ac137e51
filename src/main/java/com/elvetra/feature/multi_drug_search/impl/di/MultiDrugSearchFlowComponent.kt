/*
 * Flow-level Dagger graph, held as a process-wide singleton in the companion. It must be built
 * with init before get is called, and clear drops it. It also serves as the
 * MultiDrugSearchFlowProvider that screen components depend on.
 */
package com.elvetra.feature.multi_drug_search.impl.di

import com.elvetra.feature.multi_drug_search.impl.di.deps.FeatureMultiDrugSearchDependencies
import com.elvetra.feature.multi_drug_search.impl.presentation.screens.MultiDrugSearchFlowFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException
import dagger.Component

@Component(
	dependencies = [FeatureMultiDrugSearchDependencies::class],
	modules = [FlowModule::class, FeatureNavigationModule::class]
)
interface MultiDrugSearchFlowComponent : MultiDrugSearchFlowProvider {

	fun inject(fragment: MultiDrugSearchFlowFragment)

	companion object {
		private var component: MultiDrugSearchFlowComponent? = null

		// Builds only when no component exists, so a second call, even with different
		// dependencies, is ignored until clear runs.
		fun init(dependencies: FeatureMultiDrugSearchDependencies) {
			if (component == null) {
				component = DaggerMultiDrugSearchFlowComponent
					.builder()
					.featureMultiDrugSearchDependencies(dependencies)
					.build()
			}
		}

		// Throws InitComponentException if init has not run, or if clear ran after it.
		fun get(): MultiDrugSearchFlowComponent {
			return component ?: throw InitComponentException()
		}

		fun clear() {
			component = null
		}
	}
}
