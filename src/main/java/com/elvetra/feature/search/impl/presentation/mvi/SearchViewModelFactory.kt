/*
 * Builds the search screen's SearchMviViewModel for the lifecycle ViewModelProvider. Dagger
 * supplies every dependency to the constructor, and the factory keeps them as fields. Each call to
 * create passes them on unchanged to a new view model. No state is shared between the view models
 * it creates, apart from these injected objects.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase
import com.elvetra.domain.GetRegionsUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.history.ClearAllSearchHistoryItemsUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.history.ClearSearchHistoryItemUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.history.GetSearchHistoryItemsUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.navigation.SendOpenTabUseCase
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsStatusImpl
import com.elvetra.feature.search.impl.domain.usecase.search.SearchDrugNamesUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.search.SearchDrugsUseCase
import com.elvetra.feature.search.impl.presentation.mapper.SearchRegionMapper

import javax.inject.Inject

/**
 * The parameter order here matches the order of the arguments passed to SearchMviViewModel. A new
 * dependency has to be added in both places.
 */
internal class SearchViewModelFactory @Inject constructor(
    private val getRegionsUseCase: GetRegionsUseCaseImpl,
    private val clearDefaultRegionUseCase: ClearDefaultRegionUseCase,
    private val setDefaultRegionUseCase: SetDefaultRegionUseCase,
    private val searchDrugNamesUseCase: SearchDrugNamesUseCaseImpl,
    private val clearSearchHistoryItemUseCase: ClearSearchHistoryItemUseCaseImpl,
    private val clearAllSearchHistoryItemsUseCase: ClearAllSearchHistoryItemsUseCaseImpl,
    private val getSearchHistoryItemsUseCase: GetSearchHistoryItemsUseCaseImpl,
    private val getSearchDrugsStatus: GetSearchDrugsStatusImpl,
    private val searchDrugsUseCase: SearchDrugsUseCase,
    private val searchRegionMapper: SearchRegionMapper,
    private val sendOpenTabUseCase: SendOpenTabUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val getAccountFlowUseCase: GetAccountFlowUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new SearchMviViewModel. Caching instances per scope is left to the
     * ViewModelProvider that calls this.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, so any requested class gets a SearchMviViewModel. The
        // unchecked cast to T only holds when the caller asks for SearchMviViewModel or one of its
        // supertypes.
        return SearchMviViewModel(
            getRegionsUseCase,
            clearDefaultRegionUseCase,
            setDefaultRegionUseCase,
            searchDrugNamesUseCase,
            clearSearchHistoryItemUseCase,
            clearAllSearchHistoryItemsUseCase,
            getSearchHistoryItemsUseCase,
            getSearchDrugsStatus,
            searchDrugsUseCase,
            searchRegionMapper,
            sendOpenTabUseCase,
            getAccountUseCase,
            getAccountFlowUseCase,
            resourceProvider
        ) as T
    }
}
