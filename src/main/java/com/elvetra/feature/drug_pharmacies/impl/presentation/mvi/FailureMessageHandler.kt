package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.ActorImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect
import com.elvetra.tools.errors.Failure

/**
 * Handles drug info load failures by showing a generic error message.
 *
 * @param sendEffect effect dispatcher used for error output.
 * @param actor actor with localized string resources.
 */
internal class FailureMessageHandler(
    private val sendEffect: (Effect) -> Unit,
    private val actor: ActorImpl
) : (Failure) -> Unit {

    /**
     * Sends the generic drug info load error effect.
     *
     * @param failure failure of the load.
     */
    override fun invoke(failure: Failure) {
        // Every failure type maps to the same generic text; unlike NetworkFailureHandler, no
        // connection message is chosen and loading is not stopped here.
        sendEffect(Effect.ShowError(actor.resourceProvider.getString(R.string.something_went_wrong_error)))
    }
}
