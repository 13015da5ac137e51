/*
 * External objects the host supplies when it calls MultiDrugSearchFlowComponent.init. They are the
 * root of every binding in the flow and screen graphs. Dagger matches these provision methods by
 * return type, not by name. So provideLocationHelper here still satisfies providesLocationHelper
 * in MultiDrugSearchFlowProvider.
 */
package com.elvetra.feature.multi_drug_search.impl.di.deps

import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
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

interface FeatureMultiDrugSearchDependencies {

	/**
	 * This and GlobalScreenCreator are the only entries here that the flow component does not
	 * re-export to screen components.
	 */
	fun providesAppFlowCoordinator(): AppFlowCoordinator

	fun providesLocalAccountDataSource(): LocalAccountDataSource

	fun providesLocalRegionDataSource(): LocalRegionDataSource

	fun providesRegionRepository(): RegionRepository

	fun providesCheckUpdateAccountFlowUseCase(): CheckUpdateAccountFlowUseCase

	fun provideGlobalScreenCreator(): GlobalScreenCreator

	fun provideLocationHelper(): LocationHelper

	fun provideResourceProvider(): ResourceProvider

	fun provideServerErrorHandler(): ServerErrorHandler

	/**
	 * The repository's only network entry point for the multi-drug pharmacy search.
	 */
	fun providesRemoteMultiDrugSearchDataSource(): RemoteMultiDrugSearchDataSource

	fun providesAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase

	fun providePermissionProvider(): PermissionProvider

	fun provideDateAppHandler(): DateAppHandler

}
