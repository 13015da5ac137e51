/*
 * Builds the multi-drug search view model by passing every injected dependency into its nested
 * ActorImpl and wrapping that actor in MultiDrugSearchMviViewModel. The injector fills the
 * constructor once, and the lifecycle framework calls create whenever the owner needs a new view
 * model. Each created view model gets the same dependency objects held by this factory, so any
 * state inside them is shared between instances.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.feature.multi_drug_search.impl.core.MultiDrugSearchRepository
import com.elvetra.feature.multi_drug_search.impl.presentation.mapper.DrugInfoParamsMapper
import com.elvetra.feature.multi_drug_search.impl.presentation.mapper.PharmacyMapper
import javax.inject.Inject

class MultiDrugSearchViewModelFactory @Inject constructor(
    private val repository: MultiDrugSearchRepository,
    private val mapper: PharmacyMapper,
    private val drugInfoParamsMapper: DrugInfoParamsMapper,
    private val serverErrorHandler: ServerErrorHandler,
    private val resourceProvider: ResourceProvider,
    private val params: List<@JvmSuppressWildcards Int>,
    private val checkUpdateAccountFlowUseCase: CheckUpdateAccountFlowUseCase,
    private val regionRepository: RegionRepository,
    private val addRemoveFavoritePharmacyUseCase: AddRemoveFavoritePharmacyUseCase,
    private val permissionProvider: PermissionProvider,
    private val locationHelper: LocationHelper
) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass is requested, a MultiDrugSearchMviViewModel is built, and the cast to T
     * is unchecked because of type erasure, so a mismatch only surfaces where the caller uses the
     * result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MultiDrugSearchMviViewModel(
        MultiDrugSearchMviViewModel.ActorImpl(
            checkUpdateAccountFlowUseCase = checkUpdateAccountFlowUseCase,
            regionRepository = regionRepository,
            repository = repository,
            mapper = mapper,
            drugInfoParamsMapper = drugInfoParamsMapper,
            serverErrorHandler = serverErrorHandler,
            resourceProvider = resourceProvider,
            params = params,
            addRemoveFavoritePharmacyUseCase = addRemoveFavoritePharmacyUseCase,
            permissionProvider = permissionProvider,
            locationHelper = locationHelper
        )
    ) as T
}
