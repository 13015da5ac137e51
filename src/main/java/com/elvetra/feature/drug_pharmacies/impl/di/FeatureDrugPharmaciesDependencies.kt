/*
 * Declares what the feature needs from outside its own module. An implementation is passed to
 * DrugPharmaciesFlowComponent.init, which gives it to the generated builder as a component
 * dependency. Dagger then makes each return type injectable inside the flow graph, and
 * DrugPharmaciesFlowProvider re-exposes most of them to child components.
 */
package com.elvetra.feature.drug_pharmacies.impl.di

import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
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

interface FeatureDrugPharmaciesDependencies {

    // api

    fun providesFeatureProxyInjector(): FeatureProxyInjector
    /**
     * The three api types are not listed in DrugPharmaciesFlowProvider, so child components cannot
     * inject them directly. Only the flow graph and its modules can.
     */
    fun providesAppFlowCoordinator(): AppFlowCoordinator
    fun providesGlobalScreenCreator(): GlobalScreenCreator

    // common

    fun provideResourceProvider(): ResourceProvider
    /**
     * Dagger calls a dependency method each time the type is requested and adds no scoping of its
     * own. Whether the same instance comes back depends on the implementation.
     */
    fun provideDateAppHandler(): DateAppHandler
    fun providePermissionProvider(): PermissionProvider
    fun provideLocationHelper(): LocationHelper

    // data sources

    fun provideLocalAccountDataSource(): LocalAccountDataSource
    /**
     * Each data source and use case here also appears in DrugPharmaciesFlowProvider. Removing one
     * here leaves that provider method without a binding, which fails at Dagger compile time.
     */
    fun provideRemoteDrugPharmaciesDataSource(): RemoteDrugPharmaciesDataSource
    fun provideLocalRegionDataSource(): LocalRegionDataSource
    fun provideLocalDrugInfoDataSource(): LocalDrugInfoDataSource
    fun provideRemoteDrugInfoDataSource(): RemoteDrugInfoDataSource

    // use cases

    fun provideGetAccountUseCase(): GetAccountUseCase
    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase
    fun provideCheckUpdateAccountFlowUseCase(): CheckUpdateAccountFlowUseCase
    fun provideAddRemoveFavoriteDrugUseCase(): AddRemoveFavoriteDrugUseCase
    fun provideAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase
    fun provideAddRemoveReservedDrugUseCase(): AddRemoveReservedDrugUseCase
}
