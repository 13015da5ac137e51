package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect

/**
 * Handles successful account updates by sending [Effect.AccountUpdated].
 *
 * @param sendEffect delivers the resulting [Effect] to the view layer.
 */
internal class AccountUpdatedHandler(
    private val sendEffect: (Effect) -> Unit
) : (UserAccount) -> Unit {

    /**
     * Sends the account updated effect.
     *
     * @param account account loaded successfully.
     */
    override fun invoke(account: UserAccount) {
        // The account value is not read; only the fact of success reaches the view, so any
        // successful load sends the same effect.
        sendEffect(Effect.AccountUpdated)
    }
}
