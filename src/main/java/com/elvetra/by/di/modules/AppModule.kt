/*
 * Binds the app-wide helper interfaces for addresses, dates, location, network, permissions,
 * resources, server errors, navigation and feature injection to their implementations. Each is a
 * @Singleton, so the whole component shares one instance of each. The module is an interface of
 * abstract @Binds methods, and Dagger constructs every Impl itself, so each needs a constructor
 * Dagger can call.
 */
package com.elvetra.by.di.modules

import com.elvetra.by.FeatureProxyInjectorImpl
import com.elvetra.by.navigation.AppFlowCoordinatorImpl
import com.elvetra.by.tools.AddressAppHandlerImpl
import com.elvetra.by.tools.DateAppHandlerImpl
import com.elvetra.by.tools.LocationHelperImpl
import com.elvetra.by.tools.NetworkProviderImpl
import com.elvetra.by.tools.ResourceProviderImpl
import com.elvetra.by.tools.ServerErrorHandlerImpl
import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.providers.NetworkProvider
import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.AddressAppHandler
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.common.api.tools.ServerErrorHandler

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import tools.PermissionProviderImpl

/** Module with dependencies that are used across the entire application */
@Module
interface AppModule {

    /**
     * Parameter names such as dateHelper play no part; Dagger matches this binding only by the
     * AddressAppHandlerImpl parameter type and the AddressAppHandler return type.
     */
    @Binds
    @Singleton
    fun bindsAddressAppHandler(
        dateHelper: AddressAppHandlerImpl
    ): AddressAppHandler

    @Binds
    @Singleton
    fun bindsAppFlowCoordinator(
        appFlowCoordinator: AppFlowCoordinatorImpl
    ): AppFlowCoordinator

    @Binds
    @Singleton
    fun bindsDateHelper(
        dateHelper: DateAppHandlerImpl
    ): DateAppHandler

    /**
     * As a singleton, the same FeatureProxyInjectorImpl object is handed to every class that
     * injects FeatureProxyInjector.
     */
    @Binds
    @Singleton
    fun bindsFeatureProxyInjector(
        injector: FeatureProxyInjectorImpl
    ): FeatureProxyInjector

    @Binds
    @Singleton
    fun bindsLocationHelper(
        resourceProvider: LocationHelperImpl
    ): LocationHelper

    @Binds
    @Singleton
    fun bindsNetworkProvider(
        networkManager: NetworkProviderImpl
    ): NetworkProvider

    /**
     * PermissionProviderImpl comes from the tools package rather than com.elvetra.by.tools,
     * unlike the other implementations here.
     */
    @Binds
    @Singleton
    fun bindsPermissionProvider(
        permissionProvider: PermissionProviderImpl
    ): PermissionProvider

    @Binds
    @Singleton
    fun bindsResourceProvider(
        resourceProvider: ResourceProviderImpl
    ): ResourceProvider

    @Binds
    @Singleton
    fun bindsServerErrorHandler(
        serverErrorHandler: ServerErrorHandlerImpl
    ): ServerErrorHandler
}
