package com.elvetra.feature.multi_drug_search.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchMviViewModel.Effect
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleSuccessResult

/**
 * A plain function of the account result, so it can be passed directly as a callback; failures are
 * ignored and no effect is sent for them.
 */
private class AccountResultHandler(
    /** Sends an effect to the view. */
    private val sendEffect: (Effect) -> Unit
) : (ResultWrapper<out Failure, UserAccount>) -> Unit {

    /**
     * Handles the result of an account update.
     * Sends [Effect.AccountUpdated] to the view on success.
     */
    override fun invoke(result: ResultWrapper<out Failure, UserAccount>) {
        result.handleSuccessResult {
            sendEffect(Effect.AccountUpdated)
        }
    }

}
