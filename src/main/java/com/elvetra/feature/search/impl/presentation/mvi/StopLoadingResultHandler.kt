/*
 * Ends the loading state and then continues the search flow: a Failure goes to SearchErrorHandler,
 * while a success triggers SearchDrugsStatusLauncher to request the drug status.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

import kotlinx.coroutines.CoroutineScope

import kotlin.Unit

internal class StopLoadingResultHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
    private val viewModelScope: CoroutineScope
) : (ResultWrapper<out Failure, Unit>) -> Unit {
    override fun invoke(it: ResultWrapper<out Failure, Unit>) {
        // Sent before dispatching, so loading stops on both outcomes.
        sendEffect(SearchMviViewModel.Effect.StopLoading)
        it.handleResults(
            SearchErrorHandler(sendEffect, impl),
            SearchDrugsStatusLauncher(impl, viewModelScope, sendEffect)
        )
    }
}
