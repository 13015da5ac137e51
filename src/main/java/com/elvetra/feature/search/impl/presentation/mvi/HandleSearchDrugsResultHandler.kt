/*
 * Splits a search-drugs result into its two outcomes. handleResults routes a failure to
 * HandleSearchDrugsFailureHandler, which shows a generic error, and a success to
 * HandleSearchDrugsSuccessHandler, which receives every constructor value unchanged. The handler
 * keeps no state of its own: state, list and initFilter are fixed at construction, so each
 * instance works on that one snapshot.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsViewModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.CoroutineScope

internal class HandleSearchDrugsResultHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actorImpl: SearchDrugsResultMviViewModel.ActorImpl,
    private val initFilter: Boolean,
    private val state: SearchDrugsResultMviViewModel.ViewState,
    private val list: List<SearchDrugsViewModel>,
    private val viewModelScope: CoroutineScope
) : (ResultWrapper<out Failure, SearchDrugsState>) -> Unit {

    override fun invoke(resultWrapper: ResultWrapper<out Failure, SearchDrugsState>) {
        // Both branch handlers are built on every invocation, before the result is inspected.
        resultWrapper.handleResults(
            onFailure = HandleSearchDrugsFailureHandler(
                sendEffect = sendEffect,
                actorImpl = actorImpl
            ),
            onSuccess = HandleSearchDrugsSuccessHandler(
                sendEffect = sendEffect,
                initFilter = initFilter,
                actorImpl = actorImpl,
                state = state,
                list = list,
                viewModelScope = viewModelScope
            )
        )
    }
}
