/*
 * Passes a successfully loaded UserAccount, together with the effect sink, to the actor's
 * sendAccountResult.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount

/**
 * The constructor takes the actor first and the effect sink second.
 */
internal class AccountSuccessSend(
    private val impl: SearchMviViewModel.ActorImpl,
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
) : (UserAccount) -> Unit {
    override fun invoke(it: UserAccount) = impl.sendAccountResult(it, sendEffect)
}
