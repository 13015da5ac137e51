package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.ActorImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect
import com.elvetra.tools.errors.Failure

/**
 * Handles drug info item failures by showing a generic error message.
 *
 * @param sendEffect effect dispatcher used for error output.
 * @param actor actor with localized string resources.
 */
internal class DrugInfoFailureHandler(
    private val sendEffect: (Effect) -> Unit,
    private val actor: ActorImpl
) : (Failure) -> Unit {

    /**
     * Sends the generic drug info load error effect.
     *
     * @param failure failure of the load.
     */
    override fun invoke(failure: Failure) {
        // Same generic text for every failure type; no loading or refreshing state is reset here.
        sendEffect(Effect.ShowError(actor.resourceProvider.getString(R.string.something_went_wrong_error)))
    }
}
