/*
 * Unwraps a ResultWrapper of any value. A failure is reported through AnyFailureHandler as a
 * ShowError effect, and a success value is passed to IgnoreAnyValue and dropped.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure

class AnyResultHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actor: SearchDrugsResultMviViewModel.ActorImpl,
) : (ResultWrapper<Failure, Any>) -> Unit {

    override fun invoke(it: ResultWrapper<Failure, Any>) {
        it.handleResults(
            AnyFailureHandler(sendEffect, actor),
            IgnoreAnyValue,
        )
    }
}
