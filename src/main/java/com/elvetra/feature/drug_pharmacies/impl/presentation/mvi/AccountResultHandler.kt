package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleSuccessResult
import com.elvetra.tools.errors.Failure

/**
 * Handles account load results by delegating successful values to [handleSuccessResult].
 *
 * @param sendEffect effect dispatcher used for the success outcome.
 */
internal class AccountResultHandler(
    private val sendEffect: (Effect) -> Unit
) : (ResultWrapper<out Failure, UserAccount>) -> Unit {

    /**
     * Processes user account results.
     *
     * @param result wrapped user account result.
     */
    override fun invoke(result: ResultWrapper<out Failure, UserAccount>) {
        // Only the success branch is handled here; a failed account result sends no effect and
        // shows no error. A new handler is built per result.
        handleSuccessResult(result, AccountUpdatedHandler(sendEffect))
    }
}
