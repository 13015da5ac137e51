/*
 * Hands a loaded UserAccount and the effect sink to the actor's sendAccountResult.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount

/**
 * The actor comes before the sink in the constructor.
 */
internal class AccountSuccessSendTwo(
    private val impl: SearchMviViewModel.ActorImpl,
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
) : (UserAccount) -> Unit {
    override fun invoke(it: UserAccount) = impl.sendAccountResult(it, sendEffect)
}
