/*
 * Binds FlowCoordinatorImpl as the qualified FlowCoordinator. Requests for an unqualified
 * FlowCoordinator are not met by this module.
 */
package com.elvetra.feature.all_pharmacies.impl.di.module

import com.elvetra.feature.all_pharmacies.impl.annotations.AllPharmaciesFlowCoordinator
import com.elvetra.feature.all_pharmacies.impl.navigation.FlowCoordinator
import com.elvetra.feature.all_pharmacies.impl.navigation.FlowCoordinatorImpl

import dagger.Binds
import dagger.Module

@Module
interface FlowModule {
    @AllPharmaciesFlowCoordinator
    @Binds
    fun bindsFlowCoordinator(flowCoordinator: FlowCoordinatorImpl): FlowCoordinator
}
