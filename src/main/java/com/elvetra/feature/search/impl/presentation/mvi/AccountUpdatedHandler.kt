/*
 * Function object that ignores the received account and only emits the AccountUpdated effect
 * through the injected sendEffect callback.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount

internal class AccountUpdatedHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit
) : (UserAccount) -> Unit {

    override fun invoke(it: UserAccount) =
        sendEffect(SearchDrugsResultMviViewModel.Effect.AccountUpdated)
}
