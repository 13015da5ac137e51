/*
 * Failure handler for page loads. It ignores the Failure's contents and sends ErrorGetDrugs with
 * the generic something-went-wrong string from impl.resourceProvider.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import com.elvetra.tools.errors.Failure

internal class ShowErrorOnFailure(
    private val sendEffect: (PharmacyAssortMviViewModel.Effect) -> Unit,
    private val impl: PharmacyAssortMviViewModel.ActorImpl
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        sendEffect(
            PharmacyAssortMviViewModel.Effect.ErrorGetDrugs(
                impl.resourceProvider.getString(
                    com.elvetra.by.R.string.something_went_wrong_error
                )
            )
        )
    }
}
