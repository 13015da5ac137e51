/*
 * Reloads the list from its first page. LoadDrugsResult fetches page 1 on Dispatchers.IO, and
 * handleResults routes a failure to ShowErrorOnLoadFailure and a success to
 * MapToViewModelsChanged, which sends the items as ViewModelsChanged. Afterwards it clears
 * whichever progress indicators the caller flagged.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import com.elvetra.tools.handleResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

internal class LoadDataAction(
    private val isRefreshing: Boolean,
    private val sendEffect: (PharmacyAssortMviViewModel.Effect) -> Unit,
    private val isLoading: Boolean,
    private val isClass: Boolean,
    private val impl: PharmacyAssortMviViewModel.ActorImpl,
    private val state: PharmacyAssortMviViewModel.ViewState
) {

    suspend operator fun invoke() {
        handleResults(
            result = withContext(context = Dispatchers.IO) {
                LoadDrugsResult(isClass, impl, state)()
            },
            ShowErrorOnLoadFailure(sendEffect, impl),
            MapToViewModelsChanged(sendEffect, impl, isClass)
        )

        // Each stop effect is sent only when its own flag is true, so a call can end the refresh
        // indicator, the loading indicator, both or neither. An exception thrown earlier skips
        // both sends.
        if (isRefreshing) {
            sendEffect(
                PharmacyAssortMviViewModel.Effect.RefreshingStopped
            )
        }

        if (isLoading) {
            sendEffect(
                PharmacyAssortMviViewModel.Effect.LoadingStopped
            )
        }
    }
}

/**
 * Runs LoadDataAction; a throwable it lets escape goes to SendErrorEffectHandler, which shows the
 * generic error, instead of failing the caller's scope.
 */
internal suspend fun fetchData(
    isRefreshing: Boolean,
    sendEffect: (PharmacyAssortMviViewModel.Effect) -> Unit,
    isLoading: Boolean,
    isClass: Boolean,
    impl: PharmacyAssortMviViewModel.ActorImpl,
    state: PharmacyAssortMviViewModel.ViewState
) = supervisorScope {
    launch(SendErrorEffectHandler(sendEffect, impl)) {
        LoadDataAction(isRefreshing, sendEffect, isLoading, isClass, impl, state)()
    }
}
