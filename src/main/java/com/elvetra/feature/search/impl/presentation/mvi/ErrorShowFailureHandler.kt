/*
 * Emits a ShowError effect with the generic something-went-wrong string for any Failure it
 * receives.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.tools.errors.Failure

internal class ErrorShowFailureHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (Failure) -> Unit {
    /**
     * The Failure argument is unused, so all failures map to identical text.
     */
    override fun invoke(it: Failure) = sendEffect(
        SearchMviViewModel.Effect.ShowError(
            impl.resourceProvider.getString(R.string.something_went_wrong_error)
        )
    )
}
