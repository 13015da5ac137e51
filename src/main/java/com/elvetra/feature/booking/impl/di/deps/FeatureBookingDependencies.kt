/*
 * Declares the objects the booking feature takes from the rest of the app. An implementation
 * supplies each one through an argument-free provider method, covering account and booking data,
 * pharmacy and region data, navigation, resources, dates and server errors. The interface holds no
 * state, and the implementing class decides which instance each call returns.
 */
package com.elvetra.feature.booking.impl.di.deps

import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource

interface FeatureBookingDependencies {
    fun provideResourceProvider(): ResourceProvider
    fun provideGetAccountUseCase(): GetAccountUseCase
    fun providesFeatureProxyInjector(): FeatureProxyInjector
    fun provideRemoteDrugBookingDataSource(): RemoteDrugBookingDataSource
    fun providesAppFlowCoordinator(): AppFlowCoordinator
    fun providesGlobalScreenCreator(): GlobalScreenCreator
    fun providePharmaciesRepository(): PharmaciesRepository
    fun provideDateAppHandler(): DateAppHandler
    fun provideServerErrorHandler(): ServerErrorHandler
    fun provideLocalAccountDataSource(): LocalAccountDataSource
    fun provideLocalRegionDataSource(): LocalRegionDataSource
}
