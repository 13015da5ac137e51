/*
 * Handles any Failure without reading its details, sending one ShowError effect whose text is
 * something_went_wrong_error, fetched through the actor's resourceProvider.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.tools.errors.Failure

import kotlin.Unit

internal class DefaultErrorHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        sendEffect(
            SearchMviViewModel.Effect.ShowError(
                impl.resourceProvider.getString(R.string.something_went_wrong_error)
            )
        )
    }
}
