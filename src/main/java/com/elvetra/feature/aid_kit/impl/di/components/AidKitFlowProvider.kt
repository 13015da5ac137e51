/*
 * Lists what the flow-level graph exposes to AidKitComponent, which names this interface as its
 * Dagger dependency. Each method is a provision method that the generated flow component
 * implements from its own bindings, matched by return type and qualifier rather than by method
 * name. Most of the returned objects pass straight through from FeatureAidKitDependencies, while
 * GetKitDrugsUseCase and the flow coordinator come from bindings in FlowModule.
 */
package com.elvetra.feature.aid_kit.impl.di.components

import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.AddressAppHandler
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.feature.aid_kit.impl.annotatiions.AidKitFlowCoordinator
import com.elvetra.feature.aid_kit.impl.domain.usecase.GetKitDrugsUseCase
import com.elvetra.feature.aid_kit.impl.navigation.FlowCoordinator

interface AidKitFlowProvider {
    /**
     * The qualifier has to match the one on FlowModule's binding; without it, this method would
     * ask for an unqualified FlowCoordinator instead of FlowCoordinatorImpl.
     */
    @AidKitFlowCoordinator
    fun provideFlowCoordinator(): FlowCoordinator

    fun provideResourceProvider(): ResourceProvider
    fun provideLocationHelper(): LocationHelper
    fun providePermissionProvider(): PermissionProvider
    fun provideAddressAppHandler(): AddressAppHandler
    fun provideLocalRegionDataSource(): LocalRegionDataSource

    /**
     * No FeatureAidKitDependencies method returns this type, so it resolves through FlowModule to
     * GetKitDrugsUseCaseImpl, built inside the flow graph.
     */
    fun provideGetKitDrugsUseCase(): GetKitDrugsUseCase

    fun provideGetAccountFlowUseCase(): GetAccountFlowUseCase
    fun provideGetAccountUseCase(): GetAccountUseCase
    fun provideDeleteDrugUseCase(): DeleteDrugUseCase
    fun provideAddRemoveReservedDrugUseCase(): AddRemoveReservedDrugUseCase
    fun provideAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase
}
