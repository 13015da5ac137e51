/*
 * Screen-level Dagger graph for MultiDrugSearchFragment. It draws shared objects from a
 * MultiDrugSearchFlowProvider and its own bindings from MultiDrugSearchModule.
 */
package com.elvetra.feature.multi_drug_search.impl.di

import com.elvetra.feature.multi_drug_search.impl.presentation.screens.MultiDrugSearchFragment
import dagger.BindsInstance
import dagger.Component

@Component(
	dependencies = [MultiDrugSearchFlowProvider::class],
	modules = [MultiDrugSearchModule::class]
)
interface MultiDrugSearchComponent {

	@Component.Builder
	interface Builder {

		/**
		 * The drug id list becomes an injectable List<Int> for anything in this graph that asks
		 * for one.
		 */
		@BindsInstance
		fun params(params: List<Int>): Builder

		fun multiDrugSearchFlowProvider(provider: MultiDrugSearchFlowProvider): Builder

		fun build(): MultiDrugSearchComponent
	}

	fun inject(fragment: MultiDrugSearchFragment)
}
