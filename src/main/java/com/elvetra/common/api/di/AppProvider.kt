/*
 * Declares the app-wide set of dependencies that feature modules can obtain: Android context,
 * helper tools, providers, core region, pharmacy and account use cases and repositories,
 * navigation objects, local and remote data sources, and the feature injector. Every member is a
 * no-argument accessor, so the implementing class alone fixes how each object is built and how
 * long it lives, and a consumer depends only on the returned interface types.
 */
package com.elvetra.common.api.di

import android.content.Context
import com.github.terrakok.cicerone.NavigatorHolder
import com.elvetra.common.api.BuildConfigWrapper
import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.navigation.NavigationGlobal
import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.repository.AuthorizationRepository
import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.common.api.tools.AddressAppHandler
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.DeleteUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.GetFavoritePharmaciesUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.GetPharmaciesUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource
import com.elvetra.datasource.api.local.LocalPharmacyDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.local.LocalSearchDataSource
import com.elvetra.datasource.api.remote.RemoteAccountDataSource
import com.elvetra.datasource.api.remote.RemoteAuthorizationDataSource
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource
import com.elvetra.datasource.api.remote.RemoteKitDrugsDataSource
import com.elvetra.datasource.api.remote.RemoteMultiDrugSearchDataSource
import com.elvetra.datasource.api.remote.RemotePharmacyAssortDataSource
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource
import com.elvetra.datasource.api.remote.RemoteSearchDataSource

/**
 * Features that need only part of this graph still see every accessor, so adding a member here
 * obliges each implementation to supply it.
 */
interface AppProvider {

    // Context

    fun provideContext(): Context

    // Tools

    fun provideLocationHelper(): LocationHelper

    /**
     * The tool accessors return types from common.api.tools, so feature code depends on these
     * abstractions rather than on how location, dates, addresses or errors are handled.
     */
    fun provideDateHelper(): DateAppHandler

    fun provideAddressAppHandler(): AddressAppHandler

    fun provideServerErrorHandler(): ServerErrorHandler

    fun provideHuaweiGoogleDeviceProvider(): HuaweiGoogleDeviceProvider

    // Providers

    fun provideResourceManager(): ResourceProvider

    /**
     * Returns the holder defined in BuildConfigWrapper, which carries only the version number
     * string.
     */
    fun provideBuildConfigWrapper(): BuildConfigWrapper

    fun providePermissionProvider(): PermissionProvider

    // Core features

    fun provideRegionRepository(): RegionRepository

    /**
     * Region and pharmacy members mix domain use cases with data-layer repositories from the same
     * core module, so callers can reach either layer directly.
     */
    fun provideGetFavoritePharmaciesUseCase(): GetFavoritePharmaciesUseCase

    fun provideGetPharmaciesUseCase(): GetPharmaciesUseCase

    fun providePharmaciesRepository(): PharmaciesRepository

    fun provideClearDefaultRegionUseCase(): ClearDefaultRegionUseCase

    fun provideSetDefaultRegionUseCase(): SetDefaultRegionUseCase

    /**
     * Account members, from here through SignUpUserUseCase and UserAccountRepository, all come
     * from the core account api domain packages.
     */
    fun provideAddRemoveFavoriteDrugUseCase(): AddRemoveFavoriteDrugUseCase

    fun provideAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase

    fun provideAddRemoveReservedDrugUseCase(): AddRemoveReservedDrugUseCase

    fun provideGetUserAccountUseCase(): GetUserAccountUseCase

    fun provideCheckUpdateAccountFlowUseCase(): CheckUpdateAccountFlowUseCase

    fun provideDeleteDrugUseCase(): DeleteDrugUseCase

    fun provideExitAccountUseCase(): ExitAccountUseCase

    fun provideGetAccountUseCase(): GetAccountUseCase

    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase

    fun provideLoginUserUseCase(): LoginUserUseCase

    fun provideSaveUserAccountUseCase(): SaveUserAccountUseCase

    fun provideDeleteUserAccount(): DeleteUserAccountUseCase

    fun provideSendVerificationCodeUseCase(): SendVerificationCodeUseCase

    fun provideSignUpUserUseCase(): SignUpUserUseCase

    fun provideUserAccountRepository(): UserAccountRepository

    /**
     * AuthorizationRepository and SearchRegionsRepository come from common.api.repository rather
     * than a core module, unlike the repositories above.
     */
    fun provideAuthorizationRepository(): AuthorizationRepository

    fun provideSearchRegionsRepository(): SearchRegionsRepository

    // Navigation

    fun provideAppFlowCoordinator(): AppFlowCoordinator

    /**
     * Navigation accessors hand out the coordinator, screen creators and tabs API as interfaces
     * from common.api.navigation, plus the library NavigatorHolder.
     */
    fun provideScreenCreator(): GlobalScreenCreator

    fun provideTabsApi(): TabsApi

    fun provideDashboardScreenCreator(): DashboardScreenCreator

    /**
     * Annotated with NavigationGlobal, so dependent code that relies on qualifier matching must
     * ask for this holder with the same annotation to receive it.
     */
    @NavigationGlobal
    fun provideNavigatorHolder(): NavigatorHolder

    // Datasources

    fun provideLocalRegionDataSource(): LocalRegionDataSource

    /**
     * Region and pharmacy data sources are local only here, whereas account, drug info and search
     * each have both a local and a remote source.
     */
    fun provideLocalPharmacyDataSource(): LocalPharmacyDataSource

    /**
     * Authorization, pharmacy assortment, drug pharmacies, multi-drug search, questions, kit drugs
     * and drug booking have only remote sources among these accessors.
     */
    fun provideRemoteAuthorizationDataSource(): RemoteAuthorizationDataSource

    fun provideRemoteAccountDataSource(): RemoteAccountDataSource

    fun provideLocalAccountDataSource(): LocalAccountDataSource

    fun provideRemotePharmacyAssortDataSource(): RemotePharmacyAssortDataSource

    fun provideLocalSearchDataSource(): LocalSearchDataSource

    fun provideRemoteDrugInfoDataSource(): RemoteDrugInfoDataSource

    fun provideLocalDrugInfoDataSource(): LocalDrugInfoDataSource

    fun provideRemoteDrugPharmaciesDataSource(): RemoteDrugPharmaciesDataSource

    fun provideRemoteMultiDrugSearchDataSource(): RemoteMultiDrugSearchDataSource

    fun provideRemoteQuestionsDataSource(): RemoteQuestionsDataSource

    fun provideRemoteKitDrugsDataSource(): RemoteKitDrugsDataSource

    fun provideRemoteSearchDataSource(): RemoteSearchDataSource

    /**
     * Drug booking data comes from a remote source only; no local booking source is exposed.
     */
    fun provideRemoteDrugBookingDataSource(): RemoteDrugBookingDataSource

    // Injectors

    fun provideInjector(): FeatureProxyInjector

}
