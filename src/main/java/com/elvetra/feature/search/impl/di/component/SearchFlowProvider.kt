/*
 * Lists the objects the search flow's screen components may inject. Each screen component declares
 * this interface as its component dependency, and Dagger exposes to that screen only the types
 * returned here. SearchFlowComponent extends this interface, so each method is answered either by
 * a FlowModule binding or by the matching method of FeatureSearchDependencies.
 */
package com.elvetra.feature.search.impl.di.component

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
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource
import com.elvetra.feature.search.impl.di.SearchFlowCoordinator
import com.elvetra.feature.search.impl.domain.repository.QuestionsRepository
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.feature.search.impl.domain.repository.SearchNoDrugsRepository
import com.elvetra.feature.search.impl.navigation.FlowCoordinator

interface SearchFlowProvider {

    /**
     * A type with no FlowModule binding, like this one, must also be provided by
     * FeatureSearchDependencies, otherwise SearchFlowComponent does not compile.
     */
    fun provideRemoteQuestionsDataSource(): RemoteQuestionsDataSource

    fun provideRemoteDrugPharmaciesDataSource(): RemoteDrugPharmaciesDataSource

    fun provideLocalDrugInfoDataSource(): LocalDrugInfoDataSource

    fun provideRemoteDrugInfoDataSource(): RemoteDrugInfoDataSource

    /**
     * This resolves through FlowModule's binding, so screens receive QuestionsRepositoryImpl
     * behind the interface.
     */
    fun provideQuestionsRepository(): QuestionsRepository

    fun provideSearchRegionsRepository(): SearchRegionsRepository

    fun provideResourceProvider(): ResourceProvider

    fun provideTabsApi(): TabsApi

    /**
     * The qualifier must match the qualified binding in FlowModule. Without it, Dagger looks for
     * an unqualified FlowCoordinator, which FlowModule does not provide.
     */
    @SearchFlowCoordinator
    fun provideFlowCoordinator(): FlowCoordinator

    /**
     * Like the drugs repository below, this is bound in FlowModule to its Impl class rather than
     * taken from FeatureSearchDependencies.
     */
    fun provideSearchNoDrugsRepository(): SearchNoDrugsRepository

    fun provideSearchDrugsRepository(): SearchDrugsRepository

    fun provideServerErrorHandler(): ServerErrorHandler

    fun provideClearDefaultRegionUseCase(): ClearDefaultRegionUseCase

    fun provideSetDefaultRegionUseCase(): SetDefaultRegionUseCase

    fun provideCheckUpdateAccountFlowUseCase(): CheckUpdateAccountFlowUseCase

    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase

    fun provideAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase

    fun provideLocalAccountDataSource(): LocalAccountDataSource

    fun provideGetAccountUseCase(): GetAccountUseCase

    fun provideAddRemoveFavoriteDrugUseCase(): AddRemoveFavoriteDrugUseCase

    /**
     * A type that FeatureSearchDependencies supplies is still not injectable in screens until a
     * method for it is added to this list.
     */
    fun provideAddRemoveReservedDrugUseCase(): AddRemoveReservedDrugUseCase
}
