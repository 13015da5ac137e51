/*
 * Binds the app's core repositories, the region and pharmacy use cases, and platform helpers to
 * their implementations, all @Singleton, so each interface resolves to one shared instance per
 * component. The implementations come from several places: the app's own core and features
 * packages, the regions_and_pharmacies implementation module, and the top-level core and tools
 * packages. As in the other binding modules, Dagger constructs each Impl itself, so each needs a
 * constructor Dagger can call, and each interface may be bound only once across the component.
 */
package com.elvetra.by.di.modules

import com.elvetra.by.core.ResolvableApi
import com.elvetra.by.core.data.AppRepositoryImpl
import com.elvetra.by.core.data.AuthorizationRepositoryImpl
import com.elvetra.by.core.data.LocationRepository
import com.elvetra.by.core.data.SearchRegionsRepositoryImpl
import com.elvetra.by.features.reportbug.ReportBugRepository
import com.elvetra.by.features.reportbug.ReportBugRepositoryImpl
import com.elvetra.common.api.repository.AppRepository
import com.elvetra.common.api.repository.AuthorizationRepository
import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.GetFavoritePharmaciesUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.GetPharmaciesUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase
import com.elvetra.core.regions_and_pharmacies.impl.data.PharmaciesRepositoryImpl
import com.elvetra.core.regions_and_pharmacies.impl.data.RegionRepositoryImpl
import com.elvetra.core.regions_and_pharmacies.impl.domain.ClearDefaultRegionUseCaseImpl
import com.elvetra.core.regions_and_pharmacies.impl.domain.GetFavoritePharmaciesUseCaseImpl
import com.elvetra.core.regions_and_pharmacies.impl.domain.GetPharmaciesUseCaseImpl
import com.elvetra.core.regions_and_pharmacies.impl.domain.SetDefaultRegionUseCaseImpl

import core.LocationRepositoryImpl
import core.ResolvableApiImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import tools.HuaweiGoogleDeviceProviderImpl

/** Module with core dependencies that are used across the entire application */
@Module
interface CoreModule {

    @Binds
    @Singleton
    fun bindsAppRepository(
        appRepository: AppRepositoryImpl
    ): AppRepository

    /**
     * AuthorizationRepository is a different type from the UserAuthorizationRepository bound in
     * AccountCoreModule, and each resolves to its own implementation.
     */
    @Binds
    @Singleton
    fun bindsAuthorizationRepository(
        authorizationRepository: AuthorizationRepositoryImpl
    ): AuthorizationRepository

    @Binds
    @Singleton
    fun bindsSearchRegionsRepository(
        searchRegionsRepository: SearchRegionsRepositoryImpl
    ): SearchRegionsRepository

    /**
     * Resolved once per component, so every injection of HuaweiGoogleDeviceProvider receives the
     * same HuaweiGoogleDeviceProviderImpl instance.
     */
    @Binds
    @Singleton
    fun bindsHuaweiGoogleDeviceProvider(
        huaweiGoogleDeviceProvider: HuaweiGoogleDeviceProviderImpl
    ): HuaweiGoogleDeviceProvider

    @Binds
    @Singleton
    fun bindsPharmaciesRepository(
        pharmaciesRepository: PharmaciesRepositoryImpl
    ): PharmaciesRepository

    /**
     * ResolvableApiImpl and LocationRepositoryImpl come from the core package rather than
     * com.elvetra.by.core.
     */
    @Binds
    @Singleton
    fun bindsResolvableApi(
        resolvableApi: ResolvableApiImpl
    ): ResolvableApi

    /**
     * SetDefaultRegionUseCase and ClearDefaultRegionUseCase are bound separately, so either can be
     * swapped without touching the other, and a class that injects both gets two distinct objects.
     */
    @Binds
    @Singleton
    fun bindsSetDefaultRegionUseCase(
        setDefaultRegionUseCase: SetDefaultRegionUseCaseImpl
    ): SetDefaultRegionUseCase

    @Singleton
    @Binds
    fun bindsClearDefaultRegionUseCase(
        clearDefaultRegionUseCase: ClearDefaultRegionUseCaseImpl
    ): ClearDefaultRegionUseCase

    @Binds
    @Singleton
    fun bindsRegionRepository(
        regionRepository: RegionRepositoryImpl
    ): RegionRepository

    @Binds
    @Singleton
    fun bindsGetPharmaciesUseCase(
        getPharmaciesUseCase: GetPharmaciesUseCaseImpl
    ): GetPharmaciesUseCase

    @Binds
    @Singleton
    fun bindsLocationRepository(
        locationRepository: LocationRepositoryImpl
    ): LocationRepository

    /**
     * The parameter is named regionRepository but its type is ReportBugRepositoryImpl; Dagger goes
     * by types, so ReportBugRepository receives that implementation.
     */
    @Binds
    @Singleton
    fun bindsReportBugRepository(
        regionRepository: ReportBugRepositoryImpl
    ): ReportBugRepository

    /**
     * Like the other use cases here, GetFavoritePharmaciesUseCase is created on first request and
     * then reused for the life of the component.
     */
    @Singleton
    @Binds
    fun bindsGetFavoritePharmaciesUseCase(
        getFavoritePharmaciesUseCase: GetFavoritePharmaciesUseCaseImpl
    ): GetFavoritePharmaciesUseCase

}
