/*
 * Lists the bindings that the flow graph passes to AllPharmaciesComponent. Dagger reads each
 * provision method as a binding source, so the screen graph can reach only these types.
 * AllPharmaciesFlowComponent implements them from its host dependencies and FlowModule. Ten of
 * these methods repeat FeatureAllPharmaciesDependencies. The flow coordinator is the only binding
 * that the flow graph itself adds.
 */
package com.elvetra.feature.all_pharmacies.impl.di.components

import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.domain.GetPharmaciesUseCase
import com.elvetra.feature.all_pharmacies.impl.annotations.AllPharmaciesFlowCoordinator
import com.elvetra.feature.all_pharmacies.impl.navigation.FlowCoordinator

interface AllPharmaciesFlowProvider {
    fun provideSearchRegionsRepository(): SearchRegionsRepository
    fun provideGetPharmaciesUseCase(): GetPharmaciesUseCase
    fun provideAddRemoveFavoritePharmacyUseCase(): AddRemoveFavoritePharmacyUseCase
    fun providePermissionProvider(): PermissionProvider
    /**
     * The qualifier must match the one in FlowModule. Without it, Dagger looks for an unqualified
     * FlowCoordinator, which the flow graph does not bind.
     */
    @AllPharmaciesFlowCoordinator
    fun provideFlowCoordinator(): FlowCoordinator
    fun provideServerErrorHandler(): ServerErrorHandler
    fun provideResourceProvider(): ResourceProvider
    fun provideDateHelper(): DateAppHandler
    fun provideRegionRepository(): RegionRepository
    fun provideCheckUpdateAccountFlowUseCase(): CheckUpdateAccountFlowUseCase
    fun providePharmaciesRepository(): PharmaciesRepository
}
