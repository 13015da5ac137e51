/*
 * Reports any Failure of a Unit-returning operation as a ShowError effect with the generic
 * something-went-wrong string.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.tools.errors.Failure

internal class UnitFailureShowError(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (Failure) -> Unit {
    /**
     * The Failure's contents play no part in the message.
     */
    override fun invoke(it: Failure) = sendEffect(
        SearchMviViewModel.Effect.ShowError(
            impl.resourceProvider.getString(R.string.something_went_wrong_error)
        )
    )
}
