/*
 * Routes a result the same way as AnyResultHandler, except that failures go to
 * AuthAwareFailureHandler, which gives a not-authorized account error its own message; success
 * values are discarded by IgnoreAnyValueAfterFailure.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure

class AnyResultWithAuthHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actor: SearchDrugsResultMviViewModel.ActorImpl,
) : (ResultWrapper<Failure, Any>) -> Unit {

    override fun invoke(it: ResultWrapper<Failure, Any>) {
        it.handleResults(
            AuthAwareFailureHandler(sendEffect, actor),
            IgnoreAnyValueAfterFailure
        )
    }
}
