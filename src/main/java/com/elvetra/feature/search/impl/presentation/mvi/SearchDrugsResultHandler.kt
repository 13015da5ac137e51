/*
 * Second stage of the drug search: the status result is split so that a Failure gets the generic
 * error text from GenericErrorHandler, and a SearchDrugsState is routed by
 * SearchDrugsStateHandler.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

import kotlin.Unit

internal class SearchDrugsResultHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl
) : (ResultWrapper<out Failure, SearchDrugsState>) -> Unit {
    override fun invoke(it: ResultWrapper<out Failure, SearchDrugsState>) {
        // Failures on this path do not look at server codes, unlike those handled by
        // SearchErrorHandler after StopLoading.
        it.handleResults(
            GenericErrorHandler(sendEffect, impl),
            SearchDrugsStateHandler(sendEffect, impl)
        )
    }
}
