/*
 * Routes a SearchDrugsState result. A failure becomes the generic error effect via
 * SearchFailureEffectHandler, and a state goes to SearchStateSaleTypesHandler, which uses the
 * current view state to build the sale-type filter options.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure

class SearchStateResultHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actor: SearchDrugsResultMviViewModel.ActorImpl,
    private val state: SearchDrugsResultMviViewModel.ViewState,
) : (ResultWrapper<Failure, SearchDrugsState>) -> Unit {

    override fun invoke(resultWrapper: ResultWrapper<Failure, SearchDrugsState>) {
        resultWrapper.handleResults(
            SearchFailureEffectHandler(sendEffect, actor),
            SearchStateSaleTypesHandler(state, sendEffect, actor)
        )
    }
}
