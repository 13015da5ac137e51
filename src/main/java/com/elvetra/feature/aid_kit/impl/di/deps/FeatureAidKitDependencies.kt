/*
 * Declares everything the host must supply to build AidKitFlowComponent. Dagger treats each method
 * as a provision keyed by its return type, so names such as providesLocationHelper here and
 * provideLocationHelper in AidKitFlowProvider still refer to the same object. The screen creators,
 * the proxy injector, the app flow coordinator, the favorite pharmacies use case,
 * LocalAccountDataSource and both remote data sources are not re-exported through
 * AidKitFlowProvider. As a result, only classes built inside the flow graph can receive them, and
 * AidKitComponent cannot. Adding a type that the fragment's graph needs therefore means declaring
 * it here and also in AidKitFlowProvider.
 */
package com.elvetra.feature.aid_kit.impl.di.deps

import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.AddressAppHandler
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.GetFavoritePharmaciesUseCase
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource
import com.elvetra.datasource.api.remote.RemoteKitDrugsDataSource

interface FeatureAidKitDependencies {
    // General
    fun providesAppFlowCoordinator(): AppFlowCoordinator
    fun provideResourceProvider(): ResourceProvider
    fun provideLocalRegionDataSource(): LocalRegionDataSource
    fun provideLocalAccountDataSource(): LocalAccountDataSource
    /**
     * The remote data sources are reachable only from the flow graph, for example by
     * constructor-injected classes bound in FlowModule.
     */
    fun provideRemoteDrugInfoDataSource(): RemoteDrugInfoDataSource
    fun provideRemoteKitDrugsDataSource(): RemoteKitDrugsDataSource
    fun providesLocationHelper(): LocationHelper
    fun providePermissionProvider(): PermissionProvider
    fun providesAddressAppHandler(): AddressAppHandler
    fun providesFeatureProxyInjector(): FeatureProxyInjector

    /**
     * Neither screen creator appears in AidKitFlowProvider, so they are available only within
     * AidKitFlowComponent.
     */
    fun providesGlobalScreenCreator(): GlobalScreenCreator
    fun provideDashboardScreenCreator(): DashboardScreenCreator

    fun provideGetFavoritePharmaciesUseCase(): GetFavoritePharmaciesUseCase
    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase
    fun provideGetAccountUseCase(): GetAccountUseCase
    /**
     * These account use cases pass through unchanged to AidKitFlowProvider under the same method
     * names.
     */
    fun provideDeleteDrugUseCase(): DeleteDrugUseCase
    fun provideAddRemoveReservedDrugUseCase(): AddRemoveReservedDrugUseCase
    fun provideAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase
}
