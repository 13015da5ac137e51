package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.feature.drug_pharmacies.impl.domain.model.DrugInfoModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.ActorImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure

/**
 * Handles drug info results and forwards success data to the drug info mapping.
 *
 * @param sendEffect effect dispatcher used by success and failure handlers.
 * @param actor actor with parameters and resources needed for result handling.
 */
internal class DrugInfoResultHandler(
    private val sendEffect: (Effect) -> Unit,
    private val actor: ActorImpl
) : (ResultWrapper<out Failure, DrugInfoModel>) -> Unit {

    /**
     * Routes a drug info result to the failure or drug info mapping branch.
     *
     * @param result wrapped drug details result.
     */
    override fun invoke(result: ResultWrapper<out Failure, DrugInfoModel>) {
        // Failures show the generic error without stopping loading; success maps the model into
        // the detail header and sends it.
        handleResults(
            result,
            FailureMessageHandler(sendEffect, actor),
            DrugInfoModelHandler(actor, sendEffect)
        )
    }
}
