/*
 * Binds FlowCoordinatorImpl as FlowCoordinator only under the AccountFlowCoordinator qualifier, so
 * an injection point must carry that same qualifier to receive it.
 */
package com.telvilor.feature.account.impl.di.module

import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator
import com.telvilor.feature.account.impl.navigation.FlowCoordinator
import com.telvilor.feature.account.impl.navigation.FlowCoordinatorImpl
import dagger.Binds
import dagger.Module

@Module
interface FlowModule {

    @Binds
    @AccountFlowCoordinator
    fun bindsFlowCoordinator(flowCoordinator: FlowCoordinatorImpl): FlowCoordinator
}
