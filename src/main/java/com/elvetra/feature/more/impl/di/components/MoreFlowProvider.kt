/*
 * Lists what the More flow component exposes to components that declare it as a dependency, such
 * as MoreStartComponent.
 */
package com.elvetra.feature.more.impl.di.components

import com.elvetra.common.api.BuildConfigWrapper
import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.feature.more.impl.annotations.MoreFlowCoordinator
import com.elvetra.feature.more.impl.navigation.FlowCoordinator

/**
 * Each method is a Dagger provision method, and a dependent component can inject only the types
 * listed here. The FlowCoordinator must be requested with the MoreFlowCoordinator qualifier,
 * because an unqualified FlowCoordinator is not exposed.
 */
interface MoreFlowProvider {

    //region impl module
    @MoreFlowCoordinator
    fun provideFlowCoordinator(): FlowCoordinator
    //endregion impl module

    //region global module
    fun provideDashboardScreenCreator(): DashboardScreenCreator
    //endregion global module

    //region deps
    fun provideHuaweiGoogleDeviceProvider(): HuaweiGoogleDeviceProvider

    fun provideBuildConfigWrapper(): BuildConfigWrapper

    fun provideResourceProvider(): ResourceProvider

    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase
    fun provideGetAccountUseCase(): GetAccountUseCase
    //endregion deps
}
