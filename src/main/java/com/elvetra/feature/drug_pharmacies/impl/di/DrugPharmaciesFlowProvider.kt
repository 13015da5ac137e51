/*
 * Lists the objects the flow graph exposes to child components such as
 * DrugPharmaciesResultComponent, which takes this interface as its component dependency.
 * DrugPharmaciesFlowComponent extends this interface, so Dagger implements each method from that
 * graph. Every type listed must therefore be bound there, either by FlowModule or by
 * FeatureDrugPharmaciesDependencies. A child graph can inject only the types exposed here.
 */
package com.elvetra.feature.drug_pharmacies.impl.di

import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugInfoRepository
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository
import com.elvetra.feature.drug_pharmacies.impl.navigation.FlowCoordinator

interface DrugPharmaciesFlowProvider {

    /**
     * The qualifier makes the child resolve the FlowCoordinatorImpl bound in FlowModule. Without
     * it Dagger would look for an unqualified FlowCoordinator, which the flow graph does not bind.
     */
    @DrugPharmaciesFlowCoordinator
    fun provideFlowCoordinator(): FlowCoordinator

    /**
     * These, like the data sources and use cases below, are passed through from
     * FeatureDrugPharmaciesDependencies.
     */
    fun provideResourceProvider(): ResourceProvider
    fun provideDateAppHandler(): DateAppHandler
    fun providePermissionProvider(): PermissionProvider
    fun provideLocationHelper(): LocationHelper
    fun provideLocalAccountDataSource(): LocalAccountDataSource
    fun provideRemoteDrugPharmaciesDataSource(): RemoteDrugPharmaciesDataSource
    fun provideLocalRegionDataSource(): LocalRegionDataSource
    fun provideGetAccountUseCase(): GetAccountUseCase
    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase
    fun provideCheckUpdateAccountFlowUseCase(): CheckUpdateAccountFlowUseCase
    fun provideDrugPharmaciesRepository(): DrugPharmaciesRepository
    fun provideLocalDrugInfoDataSource(): LocalDrugInfoDataSource
    fun provideRemoteDrugInfoDataSource(): RemoteDrugInfoDataSource
    fun provideDrugInfoRepository(): DrugInfoRepository
    fun provideAddRemoveFavoriteDrugUseCase(): AddRemoveFavoriteDrugUseCase
    fun provideAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase
    fun provideAddRemoveReservedDrugUseCase(): AddRemoveReservedDrugUseCase
}
