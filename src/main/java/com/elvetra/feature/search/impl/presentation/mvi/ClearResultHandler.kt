/*
 * Dispatches the result of a clear operation: a Failure becomes a ShowError effect, and any
 * success value triggers RegionCleared.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

internal class ClearResultHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (ResultWrapper<Failure, Any>) -> Unit {
    /**
     * The success payload is typed Any because RegionClearedHandler ignores its value.
     */
    override fun invoke(it: ResultWrapper<Failure, Any>) = it.handleResults(
        onFailure = ClearFailureShowError(sendEffect, impl),
        onSuccess = RegionClearedHandler(sendEffect)
    )
}
