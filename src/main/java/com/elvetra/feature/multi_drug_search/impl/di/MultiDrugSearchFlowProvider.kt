/*
 * Lists what the flow component re-exports to screen-level components. A component that depends on
 * this interface can inject only the types named here. MultiDrugSearchFlowComponent extends it, so
 * Dagger fills each method from that component's graph. The bindings come from
 * FeatureMultiDrugSearchDependencies or from its modules. AppFlowCoordinator and
 * GlobalScreenCreator are not listed, so screen components cannot inject them directly.
 */
package com.elvetra.feature.multi_drug_search.impl.di

import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.remote.RemoteMultiDrugSearchDataSource
import com.elvetra.feature.multi_drug_search.impl.annotations.MultiDrugSearchFlowCoordinator
import com.elvetra.feature.multi_drug_search.impl.navigation.FlowCoordinator

interface MultiDrugSearchFlowProvider {

	/**
	 * The qualifier makes Dagger look up the FlowModule binding to FlowCoordinatorImpl, not an
	 * unqualified FlowCoordinator.
	 */
	@MultiDrugSearchFlowCoordinator
	fun provideFlowCoordinator(): FlowCoordinator

	fun providesLocalAccountDataSource(): LocalAccountDataSource

	fun providesLocalRegionDataSource(): LocalRegionDataSource

	fun providesRegionRepository(): RegionRepository

	fun providesCheckUpdateAccountFlowUseCase(): CheckUpdateAccountFlowUseCase

	fun providesLocationHelper(): LocationHelper

	fun provideResourceProvider(): ResourceProvider

	fun provideServerErrorHandler(): ServerErrorHandler

	fun providesRemoteMultiDrugSearchDataSource(): RemoteMultiDrugSearchDataSource

	fun providesAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase

	fun providePermissionProvider(): PermissionProvider

	fun providesDateAppHandler(): DateAppHandler

}
