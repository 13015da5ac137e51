/*
 * Contract whose implementation is passed to SearchFlowComponent.init, as that component's only
 * dependency. Every provision method here is a type the search graph can use without constructing
 * it. Only part of it is re-exported to screens through SearchFlowProvider. The rest, such as the
 * region and pharmacy repositories, the local region, pharmacy and search data sources, and the
 * navigation types, is visible only to bindings inside SearchFlowComponent.
 */
package com.elvetra.feature.search.impl.di.deps

import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource
import com.elvetra.datasource.api.local.LocalPharmacyDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.local.LocalSearchDataSource
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource
import com.elvetra.datasource.api.remote.RemoteSearchDataSource

interface FeatureSearchDependencies {

    /**
     * Apis
     */
    fun provideTabsApi(): TabsApi

    /**
     * Providers
     */
    fun provideResourceProvider(): ResourceProvider

    /**
     * General providers
     */
    fun provideServerErrorHandler(): ServerErrorHandler

    /**
     * Repositories
     */
    fun provideRegionRepository(): RegionRepository

    /**
     * PharmaciesRepository and RegionRepository are not re-exported by SearchFlowProvider, so
     * screen components cannot inject them.
     */
    fun providePharmaciesRepository(): PharmaciesRepository

    /**
     * Use cases
     */
    fun provideClearDefaultRegionUseCase(): ClearDefaultRegionUseCase

    /**
     * Both region use cases pass straight through SearchFlowProvider to the screens.
     */
    fun provideSetDefaultRegionUseCase(): SetDefaultRegionUseCase

    /**
     * Remote data sources
     */
    fun provideRemoteDrugInfoDataSource(): RemoteDrugInfoDataSource

    /**
     * This is re-exported by SearchFlowProvider, as are the drug info and drug pharmacies remote
     * sources around it.
     */
    fun provideRemoteQuestionsDataSource(): RemoteQuestionsDataSource

    fun provideRemoteDrugPharmaciesDataSource(): RemoteDrugPharmaciesDataSource

    /**
     * Local data sources
     */
    fun provideLocalDrugInfoDataSource(): LocalDrugInfoDataSource

    /**
     * LocalRegionDataSource, LocalPharmacyDataSource and LocalSearchDataSource stay inside
     * SearchFlowComponent's graph. Of the local sources, only LocalDrugInfoDataSource and
     * LocalAccountDataSource reach screens.
     */
    fun provideLocalRegionDataSource(): LocalRegionDataSource

    fun provideLocalPharmacyDataSource(): LocalPharmacyDataSource

    fun provideLocalSearchDataSource(): LocalSearchDataSource

    /**
     * AppFlowCoordinator, GlobalScreenCreator, FeatureProxyInjector and DashboardScreenCreator are
     * available to bindings within SearchFlowComponent, which also installs
     * FeatureNavigationModule. They are not exposed through SearchFlowProvider.
     */
    fun providesAppFlowCoordinator(): AppFlowCoordinator

    fun providesGlobalScreenCreator(): GlobalScreenCreator

    fun providesFeatureProxyInjector(): FeatureProxyInjector

    fun provideDashboardScreenCreator(): DashboardScreenCreator

    /**
     * From here through provideAddRemoveReservedDrugUseCase, each account use case and
     * LocalAccountDataSource is re-exported one-for-one by SearchFlowProvider.
     */
    fun provideCheckUpdateAccountFlowUseCase(): CheckUpdateAccountFlowUseCase

    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase

    fun provideAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase

    fun provideLocalAccountDataSource(): LocalAccountDataSource

    fun provideGetAccountUseCase(): GetAccountUseCase

    fun provideAddRemoveFavoriteDrugUseCase(): AddRemoveFavoriteDrugUseCase

    fun provideAddRemoveReservedDrugUseCase(): AddRemoveReservedDrugUseCase

    /**
     * This is the one remote data source that SearchFlowProvider does not re-export to screens.
     */
    fun provideRemoteSearchDataSource(): RemoteSearchDataSource

    /**
     * The fully qualified return type is the same SearchRegionsRepository imported above.
     * SearchFlowProvider.provideSearchRegionsRepository resolves to this method.
     */
    fun provideSearchRegionsRepository(): com.elvetra.common.api.repository.SearchRegionsRepository
}
