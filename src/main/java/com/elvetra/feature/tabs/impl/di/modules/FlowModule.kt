/*
 * Binds FlowCoordinatorImpl as FlowCoordinator under the TabsFlowCoordinator qualifier, so
 * injection points must carry that qualifier to receive it.
 */
package com.elvetra.feature.tabs.impl.di.modules

import com.elvetra.feature.tabs.impl.annotations.TabsFlowCoordinator
import com.elvetra.feature.tabs.impl.navigation.FlowCoordinator
import com.elvetra.feature.tabs.impl.navigation.FlowCoordinatorImpl
import dagger.Binds
import dagger.Module

@Module
internal interface FlowModule {

    @Binds
    @TabsFlowCoordinator
    fun bindsFlowCoordinator(flowCoordinator: FlowCoordinatorImpl):FlowCoordinator

}
