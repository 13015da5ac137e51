/*
 * Reports a failed account result to the UI as a ShowError effect carrying the generic
 * something-went-wrong string.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.tools.errors.Failure

internal class AccountFailureShowError(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (Failure) -> Unit {
    /**
     * The Failure is never inspected, so every failure shows the same text from the actor's
     * resource provider.
     */
    override fun invoke(it: Failure) = sendEffect(
        SearchMviViewModel.Effect.ShowError(
            impl.resourceProvider.getString(R.string.something_went_wrong_error)
        )
    )
}
