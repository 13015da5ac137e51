/*
 * Failure branch of HandleSearchDrugsResultHandler that emits a ShowError effect with the generic
 * something-went-wrong string from actorImpl.resourceProvider.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.tools.errors.Failure

internal class HandleSearchDrugsFailureHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actorImpl: SearchDrugsResultMviViewModel.ActorImpl
) : (Failure) -> Unit {

    /**
     * The Failure value is ignored, so every failure shows the same text.
     */
    override fun invoke(it: Failure) {
        sendEffect(
            SearchDrugsResultMviViewModel.Effect.ShowError(
                actorImpl.resourceProvider.getString(R.string.something_went_wrong_error)
            )
        )
    }
}
