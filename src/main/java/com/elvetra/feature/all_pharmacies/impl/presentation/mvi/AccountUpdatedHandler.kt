/*
 * Signals that the account changed by emitting one AccountUpdated effect.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount

internal class AccountUpdatedHandler(
    private val sendEffect: (AllPharmaciesMviViewModel.Effect) -> Unit
) : (UserAccount) -> Unit {

    override fun invoke(account: UserAccount) {
        // The account's contents are never read; only the event matters.
        sendEffect(AllPharmaciesMviViewModel.Effect.AccountUpdated)
    }
}
