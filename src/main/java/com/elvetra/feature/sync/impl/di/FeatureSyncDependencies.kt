/*
 * Declares everything the sync feature needs from outside it. SyncFlowComponent takes an
 * implementation of this interface as its component dependency, so Dagger can pass these objects
 * into the feature's bindings and use cases.
 */
package com.elvetra.feature.sync.impl.di

import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.repository.AuthorizationRepository
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository

interface FeatureSyncDependencies {
    fun provideExitAccountUseCase(): ExitAccountUseCase
    fun provideRegionRepository(): RegionRepository
    fun providePharmaciesRepository(): PharmaciesRepository
    /**
     * SynchronizeUseCaseImpl uses this to authorize before it updates regions and pharmacies.
     */
    fun provideAuthorizationRepository(): AuthorizationRepository
    fun providesAppFlowCoordinator(): AppFlowCoordinator
    fun provideDashboardScreenCreator(): DashboardScreenCreator
    fun provideResourceProvider(): ResourceProvider
    fun providesFeatureProxyInjector(): FeatureProxyInjector
}
