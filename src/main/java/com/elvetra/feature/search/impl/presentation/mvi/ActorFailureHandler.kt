package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleFailureResult

/**
 * Adapts failure handling into a plain function type so it can be passed wherever a result
 * callback is expected.
 */
internal class ActorFailureHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val actor: SearchMviViewModel.ActorImpl
) : (ResultWrapper<out Failure, Unit>) -> Unit {

    /**
     * Only the failure branch of the result is acted on, through UnitFailureShowError, which gets
     * the same effect sink and actor as this handler.
     */
    override fun invoke(resultWrapper: ResultWrapper<out Failure, Unit>) {
        resultWrapper.handleFailureResult(UnitFailureShowError(sendEffect, actor))
    }
}
