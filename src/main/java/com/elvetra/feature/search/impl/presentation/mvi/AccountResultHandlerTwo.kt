/*
 * Splits an account result between AccountFailureShowErrorTwo for failures and
 * AccountSuccessSendTwo for a loaded UserAccount. Both callbacks get the same sink and actor.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

internal class AccountResultHandlerTwo(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (ResultWrapper<Failure, UserAccount>) -> Unit {
    /**
     * Callbacks are created per invocation and hold only these two references. The success
     * handler's constructor expects the actor before the sink.
     */
    override fun invoke(result: ResultWrapper<Failure, UserAccount>) = result
        .handleResults(
            onFailure = AccountFailureShowErrorTwo(sendEffect, impl),
            onSuccess = AccountSuccessSendTwo(impl, sendEffect)
        )
}
