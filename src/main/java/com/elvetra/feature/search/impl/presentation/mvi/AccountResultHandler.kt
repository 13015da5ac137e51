/*
 * Routes an account ResultWrapper through handleResults, with AccountFailureShowError as the
 * failure callback and AccountSuccessSend as the success callback. Both callbacks share this
 * handler's effect sink and actor.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

internal class AccountResultHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (ResultWrapper<Failure, UserAccount>) -> Unit {
    /**
     * New callbacks are built on every call. AccountSuccessSend takes the actor first and the sink
     * second, the reverse of the failure handler's order.
     */
    override fun invoke(result: ResultWrapper<Failure, UserAccount>) = result
        .handleResults(
            onFailure = AccountFailureShowError(sendEffect, impl),
            onSuccess = AccountSuccessSend(impl, sendEffect)
        )
}
