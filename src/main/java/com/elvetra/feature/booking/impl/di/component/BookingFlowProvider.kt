/*
 * Lists what the booking flow component exposes to code that holds it: the qualified flow
 * coordinator, account, resource, error-handling and remote booking sources.
 */
package com.elvetra.feature.booking.impl.di.component

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource
import com.elvetra.feature.booking.impl.di.BookingFlowCoordinator
import com.elvetra.feature.booking.impl.navigation.FlowCoordinator

interface BookingFlowProvider {

    /**
     * The qualifier selects the FlowCoordinatorImpl binding from FlowModule. Without it, Dagger
     * would look for an unqualified FlowCoordinator.
     */
    @BookingFlowCoordinator
    fun provideFlowCoordinator(): FlowCoordinator

    fun provideLocalAccountDataSource(): LocalAccountDataSource

    fun provideResourceProvider(): ResourceProvider

    fun provideServerErrorHandler(): ServerErrorHandler

    fun provideGetAccountUseCase(): GetAccountUseCase

    fun provideRemoteDrugBookingDataSource(): RemoteDrugBookingDataSource
}
