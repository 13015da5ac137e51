/*
 * Ends a failed load by clearing the loading and refreshing indicators, then showing the message
 * that the actor's serverErrorHandler makes from the failure.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.tools.errors.Failure

internal class LoadErrorHandler(
    private val sendEffect: (AllPharmaciesMviViewModel.Effect) -> Unit,
    private val actor: AllPharmaciesMviViewModel.ActorImpl
) : (Failure) -> Unit {

    override fun invoke(error: Failure) {
        // Both stop effects go out before the error, whichever of the two was running.
        sendEffect(AllPharmaciesMviViewModel.Effect.StoppedLoading)
        sendEffect(AllPharmaciesMviViewModel.Effect.StoppedRefreshing)
        sendEffect(
            AllPharmaciesMviViewModel.Effect.ShowError(
                actor.serverErrorHandler.handleExceptions(error)
            )
        )
    }
}
