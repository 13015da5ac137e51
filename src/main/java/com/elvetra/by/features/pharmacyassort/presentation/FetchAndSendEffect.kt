package com.elvetra.by.features.pharmacyassort.presentation

import com.elvetra.tools.handleResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchAndSendEffect(
    private val sendEffect: (PharmacyAssortMviViewModel.Effect) -> Unit,
    private val isClass: Boolean,
    private val impl: PharmacyAssortMviViewModel.ActorImpl,
    private val state: PharmacyAssortMviViewModel.ViewState,
    private val page: Int
) {

    /**
     * Runs the request on IO, then routes the result to the error or append callbacks.
     */
    suspend operator fun invoke() {
        handleResults(
            result = withContext(context = Dispatchers.IO) {
                FetchDrugsResult(isClass, impl, state, page)()
            },
            ShowErrorOnFailure(sendEffect, impl),
            MapToLoadNewViewModels(sendEffect, impl, isClass)
        )

        // Sent after either branch, so the loading indicator stops on success and failure alike.
        sendEffect(
            PharmacyAssortMviViewModel.Effect.LoadingStopped
        )
    }
}
