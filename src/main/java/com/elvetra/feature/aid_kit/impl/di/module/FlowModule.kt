/*
 * Maps the flow graph's interfaces to their implementations: the qualified flow coordinator, the
 * kit drugs repository and the get kit drugs use case. Dagger builds each implementation through
 * its own injection, so its parameters must be obtainable inside AidKitFlowComponent.
 */
package com.elvetra.feature.aid_kit.impl.di.module

import com.elvetra.feature.aid_kit.impl.annotatiions.AidKitFlowCoordinator
import com.elvetra.feature.aid_kit.impl.data.repository.KitDrugsRepositoryImpl
import com.elvetra.feature.aid_kit.impl.domain.repository.KitDrugsRepository
import com.elvetra.feature.aid_kit.impl.domain.usecase.GetKitDrugsUseCase
import com.elvetra.feature.aid_kit.impl.domain.usecase.GetKitDrugsUseCaseImpl
import com.elvetra.feature.aid_kit.impl.navigation.FlowCoordinator
import com.elvetra.feature.aid_kit.impl.navigation.FlowCoordinatorImpl

import dagger.Binds
import dagger.Module

@Module
interface FlowModule {

    /**
     * Only requests that carry this qualifier resolve to FlowCoordinatorImpl.
     */
    @AidKitFlowCoordinator
    @Binds
    fun bindsFlowCoordinator(flowCoordinator: FlowCoordinatorImpl): FlowCoordinator

    @Binds
    fun bindsKitDrugsRepository(kitDrugsRepository: KitDrugsRepositoryImpl): KitDrugsRepository

    @Binds
    fun bindsGetKitDrugsUseCase(getKitDrugsUseCase: GetKitDrugsUseCaseImpl): GetKitDrugsUseCase
}
