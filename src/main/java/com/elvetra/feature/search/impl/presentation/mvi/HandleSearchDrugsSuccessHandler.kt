/*
 * Processes a successful search-drugs response in a fixed order. It first reports whether analogs
 * exist, then optionally sets filter titles, then filters the captured list by the response status
 * and hands that result to actorImpl for the non-drug lookup.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsViewModel
import kotlinx.coroutines.CoroutineScope

internal class HandleSearchDrugsSuccessHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val initFilter: Boolean,
    private val actorImpl: SearchDrugsResultMviViewModel.ActorImpl,
    private val state: SearchDrugsResultMviViewModel.ViewState,
    private val list: List<SearchDrugsViewModel>,
    private val viewModelScope: CoroutineScope
) : (SearchDrugsState) -> Unit {

    override fun invoke(response: SearchDrugsState) {
        sendEffect(SearchDrugsResultMviViewModel.Effect.CanShowAnalogChanged(response.hasAnalogs))
        // Filter titles are built only when initFilter was set at construction; otherwise this
        // step is skipped.
        if (initFilter) {
            actorImpl.initFilterTitles(
                response = response,
                state = state,
                sendEffect = sendEffect
            )
        }
        // Filtering uses the list captured at construction; from the response, only its status is
        // used here.
        val filteredList = actorImpl.filteringDrugs(
            list = list,
            status = response.status,
            state = state
        )
        // No list effect is sent here; emitting the filtered list is left to
        // getSearchNotDrugsResult.
        actorImpl.getSearchNotDrugsResult(
            drugList = filteredList,
            sendEffect = sendEffect,
            viewModelScope = viewModelScope
        )
    }
}
