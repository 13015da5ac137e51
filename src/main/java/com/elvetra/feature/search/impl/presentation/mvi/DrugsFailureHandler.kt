/*
 * Failure callback that emits a ShowError effect carrying the generic something-went-wrong string,
 * resolved through actorImpl.resourceProvider.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.tools.errors.Failure

internal class DrugsFailureHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actorImpl: SearchDrugsResultMviViewModel.ActorImpl
) : (Failure) -> Unit {

    /**
     * The Failure argument is never inspected, so every kind of failure yields the same message.
     */
    override fun invoke(it: Failure) {
        sendEffect(
            SearchDrugsResultMviViewModel.Effect.ShowError(
                actorImpl.resourceProvider.getString(R.string.something_went_wrong_error)
            )
        )
    }
}
