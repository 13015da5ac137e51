/*
 * Declares what the host must supply to build MoreFlowComponent. Dagger reads each provision
 * method from the implementation passed to MoreFlowComponent.init. The methods cover screen
 * creators, the app flow coordinator, the account use cases, build and device wrappers, resources
 * and a FeatureProxyInjector.
 */
package com.elvetra.feature.more.impl.di.deps

import com.elvetra.common.api.BuildConfigWrapper
import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase

interface FeatureMoreDependencies {

    //region about provide
    fun provideDashboardScreenCreator(): DashboardScreenCreator
    //endregion about provide

    //region Flows
    fun providesAppFlowCoordinator(): AppFlowCoordinator
    //endregion Flows

    //region own
    fun provideHuaweiGoogleDeviceProvider(): HuaweiGoogleDeviceProvider

    fun provideBuildConfigWrapper(): BuildConfigWrapper

    fun provideResourceProvider(): ResourceProvider

    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase
    fun provideGetAccountUseCase(): GetAccountUseCase

    fun providesFeatureProxyInjector(): FeatureProxyInjector

    fun provideGlobalScreenCreator(): GlobalScreenCreator
    //endregion own
}
