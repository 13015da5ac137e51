package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.ActorImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect
import com.elvetra.tools.errors.Failure

/**
 * Maps a [Failure] into user-visible error text for network and generic failures.
 *
 * @param sendEffect effect dispatcher used to publish the mapped message.
 * @param actor actor with resource access for localized strings.
 */
internal class NetworkFailureHandler(
    private val sendEffect: (Effect) -> Unit,
    private val actor: ActorImpl
) : (Failure) -> Unit {

    /**
     * Selects an error message according to the failure type.
     *
     * @param error result failure value.
     */
    override fun invoke(error: Failure) {
        // Equality check, so only this exact failure gets the no-internet text; every other
        // failure, including other network failures, falls to the generic message below.
        if (error == Failure.NetworkFailure.NetworkConnection) {
            sendEffect(Effect.ShowError(actor.resourceProvider.getString(R.string.no_internet_error)))
        } else {
            // Fallback for every failure other than the connection case.
            sendEffect(Effect.ShowError(actor.resourceProvider.getString(R.string.something_went_wrong_error)))
        }
    }
}
