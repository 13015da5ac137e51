/*
 * Shows one fixed generic error string from the core UI resources for any failure.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.tools.errors.Failure

internal class ShowResourceErrorHandler(
    private val sendEffect: (AllPharmaciesMviViewModel.Effect) -> Unit,
    private val actor: AllPharmaciesMviViewModel.ActorImpl
) : (Failure) -> Unit {

    override fun invoke(error: Failure) {
        // The failure is ignored, so every kind of error yields the same message.
        sendEffect(
            AllPharmaciesMviViewModel.Effect.ShowError(
                actor.resourceProvider.getString(R.string.something_went_wrong_error)
            )
        )
    }
}
