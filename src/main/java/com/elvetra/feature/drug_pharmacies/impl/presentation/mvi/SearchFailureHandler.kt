package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.ActorImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect
import com.elvetra.tools.errors.Failure

/**
 * Handles search failures by stopping loading states and showing an error.
 *
 * @param sendEffect effect dispatcher used to reset state and publish the error.
 * @param actor actor with localized string resources.
 */
internal class SearchFailureHandler(
    private val sendEffect: (Effect) -> Unit,
    private val actor: ActorImpl
) : (Failure) -> Unit {

    /**
     * Stops active indicators and sends the generic search error.
     *
     * @param failure failure of the search.
     */
    override fun invoke(failure: Failure) {
        // Both indicators are reset before the error so neither stays visible after a failed
        // search, whichever one started it.
        sendEffect(Effect.StopLoading)
        sendEffect(Effect.StopRefreshing)
        // Failure type is not inspected; every search failure shows the generic message.
        sendEffect(Effect.ShowError(actor.resourceProvider.getString(R.string.something_went_wrong_error)))
    }
}
