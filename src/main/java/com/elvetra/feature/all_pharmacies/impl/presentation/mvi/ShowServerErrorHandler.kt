/*
 * Shows an error effect whose message comes from passing the failure to the actor's
 * serverErrorHandler.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.tools.errors.Failure

internal class ShowServerErrorHandler(
    private val sendEffect: (AllPharmaciesMviViewModel.Effect) -> Unit,
    private val actor: AllPharmaciesMviViewModel.ActorImpl
) : (Failure) -> Unit {

    override fun invoke(error: Failure) {
        // Unlike LoadErrorHandler, this sends no loading or refreshing stop effects.
        sendEffect(
            AllPharmaciesMviViewModel.Effect.ShowError(
                actor.serverErrorHandler.handleExceptions(error)
            )
        )
    }
}
