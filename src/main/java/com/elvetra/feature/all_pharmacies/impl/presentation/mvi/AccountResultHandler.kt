/*
 * Feeds an account result to handleSuccessResult, paired with a handler that reports the update as
 * a screen effect.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleSuccessResult

internal class AccountResultHandler(
    private val sendEffect: (AllPharmaciesMviViewModel.Effect) -> Unit
) : (ResultWrapper<Failure, UserAccount>) -> Unit {

    override fun invoke(result: ResultWrapper<Failure, UserAccount>) {
        // A fresh handler is built on each call; it keeps no state.
        handleSuccessResult(result, AccountUpdatedHandler(sendEffect))
    }
}
