package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.ActorImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure

/**
 * Handles generic result forwarding and stops loading before result processing.
 *
 * @param sendEffect effect dispatcher used to control loading and error output.
 * @param actor actor used by network failure mapping.
 */
internal class ResultsHandler(
    private val sendEffect: (Effect) -> Unit,
    private val actor: ActorImpl
) : (ResultWrapper<out Failure, out Any>) -> Unit {

    /**
     * Converts arbitrary result wrapper into a failure or ignores success value.
     *
     * @param result wrapped generic result.
     */
    override fun invoke(result: ResultWrapper<out Failure, out Any>) {
        // Sent before the result is routed, so loading stops on both success and failure; moving
        // it after handleResults would delay it past the error effect.
        sendEffect(Effect.StopLoading)
        // Failures go through the network mapping; success values are dropped by
        // IgnoreSuccessHandler.
        handleResults(
            result,
            NetworkFailureHandler(sendEffect, actor),
            IgnoreSuccessHandler
        )
    }
}
