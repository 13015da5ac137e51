/*
 * Binds FlowCoordinatorImpl as FlowCoordinator only under the MoreFlowCoordinator qualifier.
 * Dagger must be able to construct FlowCoordinatorImpl itself for @Binds to resolve.
 */
package com.elvetra.feature.more.impl.di.module

import com.elvetra.feature.more.impl.annotations.MoreFlowCoordinator
import com.elvetra.feature.more.impl.navigation.FlowCoordinator
import com.elvetra.feature.more.impl.navigation.FlowCoordinatorImpl

import dagger.Binds
import dagger.Module

@Module
internal interface FlowModule {

    //region provide
    @Binds
    @MoreFlowCoordinator
    fun bindsFlowCoordinator(flowCoordinator: FlowCoordinatorImpl): FlowCoordinator
    //endregion provide
}
