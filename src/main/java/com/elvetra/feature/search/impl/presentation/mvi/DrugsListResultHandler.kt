package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.Drug
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.CoroutineScope

/**
 * Routes a drug-list result: failures go to DrugsFailureHandler, the list to OtherDrugsSuccessHandler,
 * which also gets the view state and scope for follow-up work.
 */
class DrugsListResultHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actor: SearchDrugsResultMviViewModel.ActorImpl,
    private val state: SearchDrugsResultMviViewModel.ViewState,
    private val viewModelScope: CoroutineScope,
) : (ResultWrapper<Failure, List<Drug>>) -> Unit {

    override fun invoke(it: ResultWrapper<Failure, List<Drug>>) {
        it.handleResults(
            DrugsFailureHandler(sendEffect, actor),
            OtherDrugsSuccessHandler(actor, state, sendEffect, viewModelScope),
        )
    }
}
