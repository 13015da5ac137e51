/*
 * Shows the generic something-went-wrong error when a clear operation fails, using a ShowError
 * effect.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.tools.errors.Failure

internal class ClearFailureShowError(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (Failure) -> Unit {
    /**
     * The message comes from the actor's resource provider and does not depend on which Failure
     * arrived.
     */
    override fun invoke(it: Failure) = sendEffect(
        SearchMviViewModel.Effect.ShowError(
            impl.resourceProvider.getString(R.string.something_went_wrong_error)
        )
    )
}
