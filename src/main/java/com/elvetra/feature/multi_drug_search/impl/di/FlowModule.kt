/*
 * Dagger module for the flow component that supplies FlowCoordinatorImpl wherever the qualified
 * FlowCoordinator is requested.
 */
package com.elvetra.feature.multi_drug_search.impl.di

import com.elvetra.feature.multi_drug_search.impl.annotations.MultiDrugSearchFlowCoordinator
import com.elvetra.feature.multi_drug_search.impl.navigation.FlowCoordinator
import com.elvetra.feature.multi_drug_search.impl.navigation.FlowCoordinatorImpl
import dagger.Binds
import dagger.Module

@Module
interface FlowModule {

	/**
	 * The qualifier must match the one on MultiDrugSearchFlowProvider.provideFlowCoordinator, or
	 * that provision method has no binding.
	 */
	@MultiDrugSearchFlowCoordinator
	@Binds
	fun bindsFlowCoordinator(flowCoordinator: FlowCoordinatorImpl): FlowCoordinator
}
