/*
 * Handles a server call whose success needs no handling: failures show the server error message,
 * and successes go to the no-op IgnoreResultHandler.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

internal class ServerResultHandler(
    private val sendEffect: (AllPharmaciesMviViewModel.Effect) -> Unit,
    private val actor: AllPharmaciesMviViewModel.ActorImpl
) : (ResultWrapper<Failure, Any>) -> Unit {

    /**
     * Any success value type is accepted.
     */
    override fun invoke(result: ResultWrapper<Failure, Any>) = handleResults(
        result = result,
        onFailure = ShowServerErrorHandler(sendEffect, actor),
        onSuccess = IgnoreResultHandler
    )
}
