/*
 * Lists what the host must supply to AllPharmaciesFlowComponent.init, one provision method per
 * binding. Dagger uses these methods as sources for the flow graph's bindings. Ten of the thirteen
 * are passed on unchanged through AllPharmaciesFlowProvider. The other three, the app flow
 * coordinator, the global screen creator and the feature proxy injector, are not passed on, so
 * only the flow graph can inject them.
 */
package com.elvetra.feature.all_pharmacies.impl.di.deps

import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.domain.GetPharmaciesUseCase

interface FeatureAllPharmaciesDependencies {
    fun provideSearchRegionsRepository(): SearchRegionsRepository
    fun provideGetPharmaciesUseCase(): GetPharmaciesUseCase
    fun providePermissionProvider(): PermissionProvider
    fun provideServerErrorHandler(): ServerErrorHandler
    fun provideResourceProvider(): ResourceProvider
    /**
     * This method and the next two are missing from AllPharmaciesFlowProvider, so
     * AllPharmaciesFragment's graph cannot inject these three types.
     */
    fun providesAppFlowCoordinator(): AppFlowCoordinator
    fun providesGlobalScreenCreator(): GlobalScreenCreator
    fun providesFeatureProxyInjector(): FeatureProxyInjector
    fun provideDateHelper(): DateAppHandler
    fun provideAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase
    fun provideRegionRepository(): RegionRepository
    fun provideCheckUpdateAccountFlowUseCase(): CheckUpdateAccountFlowUseCase
    fun providePharmaciesRepository(): PharmaciesRepository
}
