/*
 * Turns any Failure into a ShowError effect whose text comes from the actor's serverErrorHandler,
 * so the message depends on that handler's mapping rather than on a fixed string here.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.errors.Failure

class AnyFailureHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actor: SearchDrugsResultMviViewModel.ActorImpl,
) : (Failure) -> Unit {

    override fun invoke(error: Failure) {
        sendEffect(
            SearchDrugsResultMviViewModel.Effect.ShowError(
                actor.serverErrorHandler.handleExceptions(
                    error
                )
            )
        )
    }
}
