/*
 * Screen-level bindings for MultiDrugSearchComponent. They map the ViewModel factory and
 * repository interfaces to their implementations. The module is internal, so only this module's
 * code can include it.
 */
package com.elvetra.feature.multi_drug_search.impl.di

import androidx.lifecycle.ViewModelProvider
import com.elvetra.feature.multi_drug_search.impl.core.MultiDrugSearchRepository
import com.elvetra.feature.multi_drug_search.impl.core.MultiDrugSearchRepositoryImpl
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchViewModelFactory
import dagger.Binds
import dagger.Module

@Module
internal interface MultiDrugSearchModule {

	/**
	 * Any ViewModelProvider.Factory injected in the screen graph is this feature's factory.
	 */
	@Binds
	fun bindsViewModelFactory(factory: MultiDrugSearchViewModelFactory): ViewModelProvider.Factory

	/**
	 * This module owns the repository binding, so each screen component builds its own
	 * MultiDrugSearchRepositoryImpl from the provider's data sources.
	 */
	@Binds
	fun bindsMultiDrugSearchRepository(multiDrugSearchRepository: MultiDrugSearchRepositoryImpl): MultiDrugSearchRepository

}
