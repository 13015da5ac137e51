/*
 * Reacts to an account lookup: handleSuccessResult hands a successful UserAccount to
 * AccountUpdatedHandler, which emits AccountUpdated. No failure callback is supplied here.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleSuccessResult
import com.elvetra.tools.errors.Failure

internal class UserAccountResultHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit
) : (ResultWrapper<out Failure, UserAccount>) -> Unit {

    override fun invoke(it: ResultWrapper<out Failure, UserAccount>) =
        it.handleSuccessResult(AccountUpdatedHandler(sendEffect = sendEffect))
}
