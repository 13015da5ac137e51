/*
 * Handles the result of the initial drug load. handleResults sends a failure to
 * DrugsFailureHandler, which shows a generic error, and a drug list to InitDrugsSuccessHandler,
 * which forwards it to actorImpl.handleSearchDrugsResult with true as the flag. sendEffect and
 * actorImpl are shared by both branches, while state and viewModelScope reach only the success
 * path.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.Drug
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.CoroutineScope

internal class InitDrugsResultHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actorImpl: SearchDrugsResultMviViewModel.ActorImpl,
    private val state: SearchDrugsResultMviViewModel.ViewState,
    private val viewModelScope: CoroutineScope
) : (ResultWrapper<out Failure, out List<Drug>>) -> Unit {

    override fun invoke(it: ResultWrapper<out Failure, out List<Drug>>) {
        it.handleResults(
            onFailure = DrugsFailureHandler(
                sendEffect = sendEffect,
                actorImpl = actorImpl
            ),
            onSuccess = InitDrugsSuccessHandler(
                actorImpl = actorImpl,
                state = state,
                sendEffect = sendEffect,
                viewModelScope = viewModelScope
            )
        )
    }
}
