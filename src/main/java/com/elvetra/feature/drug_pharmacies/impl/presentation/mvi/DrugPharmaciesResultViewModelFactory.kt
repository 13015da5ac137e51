/*
 * Supplies a ViewModelProvider.Factory that assembles DrugPharmaciesResultMviViewModel from
 * collaborators injected through its constructor. Every collaborator goes into the nested
 * ActorImpl, and resourceProvider is also passed to the view model itself. Each create call builds
 * a new actor and view model, so instances share only the injected objects.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.feature.drug_pharmacies.impl.domain.usecase.druginfo.GetDrugInfoUseCaseImpl
import com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy.GetDrugPharmaciesUseCaseImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mapper.DrugInfoItemsMapper
import com.elvetra.feature.drug_pharmacies.impl.presentation.mapper.DrugPharmacyMapper
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams

import javax.inject.Inject

/**
 * The fields are read only inside create, and the factory holds no other state.
 */
class DrugPharmaciesResultViewModelFactory @Inject constructor(
    private val params: DrugPharmaciesParams,
    private val localRegionDataSource: LocalRegionDataSource,
    private val getDrugPharmaciesUseCase: GetDrugPharmaciesUseCaseImpl,
    private val drugPharmacyMapper: DrugPharmacyMapper,
    private val drugInfoItemsMapper: DrugInfoItemsMapper,
    private val checkUpdateAccountFlowUseCase: CheckUpdateAccountFlowUseCase,
    private val addRemoveFavoritePharmacyUseCase: AddRemoveFavoritePharmacyUseCase,
    private val getDrugInfoUseCaseImpl: GetDrugInfoUseCaseImpl,
    private val permissionProvider: PermissionProvider,
    private val resourceProvider: ResourceProvider,
    ) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, and the result is always a DrugPharmaciesResultMviViewModel cast
     * to T. Callers must ask for that class or one of its supertypes, or the unchecked cast fails
     * with a ClassCastException where the value is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The actor is built first and then passed in, so the view model and its actor hold the
        // same ResourceProvider instance.
        return DrugPharmaciesResultMviViewModel(
            actorImpl = DrugPharmaciesResultMviViewModel.ActorImpl(
                params = params,
                resourceProvider = resourceProvider,
                localRegionDataSource = localRegionDataSource,
                getDrugPharmaciesUseCase = getDrugPharmaciesUseCase,
                drugPharmacyMapper = drugPharmacyMapper,
                drugInfoItemsMapper = drugInfoItemsMapper,
                checkUpdateAccountFlowUseCase = checkUpdateAccountFlowUseCase,
                addRemoveFavoritePharmacyUseCase = addRemoveFavoritePharmacyUseCase,
                getDrugInfoUseCaseImpl = getDrugInfoUseCaseImpl,
                permissionProvider = permissionProvider
            ),
            resourceProvider = resourceProvider
        ) as T
    }
}
