/*
 * Exposes the flow component's objects to components that depend on it, such as SyncComponent,
 * which can reach the flow graph only through these methods.
 */
package com.elvetra.feature.sync.impl.di.component

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.feature.sync.impl.di.SyncFlowCoordinator
import com.elvetra.feature.sync.impl.domain.repository.SynchronizeProgressRepository
import com.elvetra.feature.sync.impl.domain.usecase.SynchronizeUseCaseImpl
import com.elvetra.feature.sync.impl.navigation.FlowCoordinator

interface SyncFlowProvider {
    @SyncFlowCoordinator
    fun provideFlowCoordinator(): FlowCoordinator
    /**
     * Returns the flow component's singleton, so screens observe the same progress that the sync
     * use case writes.
     */
    fun provideSynchronizeProgressRepository(): SynchronizeProgressRepository
    fun provideRegionRepository(): RegionRepository
    fun providePharmaciesRepository(): PharmaciesRepository
    fun provideSynchronizeUseCase(): SynchronizeUseCaseImpl
    fun provideExitAccountUseCase(): ExitAccountUseCase
    fun provideResourceProvider(): ResourceProvider
}
