package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.feature.drug_pharmacies.impl.domain.model.DrugInfoModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.ActorImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure

/**
 * Handles drug info item results and forwards success data to list item mapping.
 *
 * @param sendEffect effect dispatcher used by success and failure handlers.
 * @param actor actor with mapper and resources needed for result handling.
 */
internal class DrugInfoItemsResultHandler(
    private val sendEffect: (Effect) -> Unit,
    private val actor: ActorImpl
) : (ResultWrapper<out Failure, DrugInfoModel>) -> Unit {

    /**
     * Routes an item source result to the failure or list item mapping branch.
     *
     * @param result wrapped drug details result.
     */
    override fun invoke(result: ResultWrapper<out Failure, DrugInfoModel>) {
        // Same result type as DrugInfoResultHandler, but success becomes list items rather than
        // the detail header, and failures use DrugInfoFailureHandler.
        handleResults(
            result,
            DrugInfoFailureHandler(sendEffect, actor),
            DrugInfoItemsHandler(actor, sendEffect)
        )
    }
}
