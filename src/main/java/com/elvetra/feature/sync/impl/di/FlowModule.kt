/*
 * Dagger bindings that map the sync feature's interfaces to their implementations inside
 * SyncFlowComponent.
 */
package com.elvetra.feature.sync.impl.di

import com.elvetra.feature.sync.impl.data.SynchronizeProgressRepositoryImpl
import com.elvetra.feature.sync.impl.domain.repository.SynchronizeProgressRepository
import com.elvetra.feature.sync.impl.navigation.FlowCoordinator
import com.elvetra.feature.sync.impl.navigation.FlowCoordinatorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface FlowModule {

    @Binds
    @SyncFlowCoordinator
    fun bindsFlowCoordinator(flowCoordinator: FlowCoordinatorImpl): FlowCoordinator

    /**
     * Singleton scope gives every consumer in the component one shared repository and one channel,
     * so the steps the sync use case writes reach the progress observers.
     */
    @Binds
    @Singleton
    fun provideSynchronizeProgressRepository(
        synchronizeProgressRepository: SynchronizeProgressRepositoryImpl
    ): SynchronizeProgressRepository
}
