/*
 * Binds the booking feature's interfaces to their implementations for the booking flow component.
 */
package com.elvetra.feature.booking.impl.di

import com.elvetra.feature.booking.impl.core.DrugBookingRepositoryImpl
import com.elvetra.feature.booking.impl.domain.DrugBookingRepository
import com.elvetra.feature.booking.impl.navigation.FlowCoordinator
import com.elvetra.feature.booking.impl.navigation.FlowCoordinatorImpl
import dagger.Binds
import dagger.Module

@Module
interface FlowModule {

    /**
     * The qualifier must match the one on the provider's and fragments' injection points, or
     * Dagger cannot find this binding.
     */
    @Binds
    @BookingFlowCoordinator
    fun bindsFlowCoordinator(flowCoordinator: FlowCoordinatorImpl): FlowCoordinator

    @Binds
    fun bindsDrugBookingRepository(repo: DrugBookingRepositoryImpl): DrugBookingRepository
}
