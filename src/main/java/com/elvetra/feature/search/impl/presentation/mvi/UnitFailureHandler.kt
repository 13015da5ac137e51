/*
 * Passes only a failure callback to handleFailureResult. That callback, UnitFailureShowError,
 * emits the generic error, and no success callback is supplied.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleFailureResult

internal class UnitFailureHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (ResultWrapper<Failure, Unit>) -> Unit {
    /**
     * A new UnitFailureShowError is built for each result, sharing this handler's sink and actor.
     */
    override fun invoke(it: ResultWrapper<Failure, Unit>) = it.handleFailureResult(
        UnitFailureShowError(
            sendEffect, impl
        )
    )
}
