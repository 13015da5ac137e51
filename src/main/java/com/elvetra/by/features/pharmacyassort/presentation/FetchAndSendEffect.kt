/*
 * Loads one further page of drugs for the pharmacy and turns the outcome into screen effects.
 * FetchDrugsResult does the repository call, then handleResults gets ShowErrorOnFailure for
 * failures and MapToLoadNewViewModels for successes, and LoadingStopped is sent last.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import com.elvetra.tools.handleResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

internal class FetchAndSendEffect(
    private val sendEffect: (PharmacyAssortMviViewModel.Effect) -> Unit,
    private val isClass: Boolean,
    private val impl: PharmacyAssortMviViewModel.ActorImpl,
    private val state: PharmacyAssortMviViewModel.ViewState,
    private val page: Int
) {

    suspend operator fun invoke() {
        handleResults(
            result = withContext(context = Dispatchers.IO) {
                FetchDrugsResult(isClass, impl, state, page)()
            },
            ShowErrorOnFailure(sendEffect, impl),
            MapToLoadNewViewModels(sendEffect, impl, isClass)
        )

        // Sent once handleResults returns, after either handler. If anything throws before this
        // line, LoadingStopped is skipped and only SendErrorEffectHandler's error effect goes out.
        sendEffect(
            PharmacyAssortMviViewModel.Effect.LoadingStopped
        )
    }
}

/**
 * Runs FetchAndSendEffect for one page; a throwable it lets escape goes to SendErrorEffectHandler,
 * which shows the generic error, instead of failing the caller's scope.
 */
internal suspend fun loadPage(
    sendEffect: (PharmacyAssortMviViewModel.Effect) -> Unit,
    isClass: Boolean,
    impl: PharmacyAssortMviViewModel.ActorImpl,
    state: PharmacyAssortMviViewModel.ViewState,
    page: Int
) = supervisorScope {
    launch(SendErrorEffectHandler(sendEffect, impl)) {
        FetchAndSendEffect(sendEffect, isClass, impl, state, page)()
    }
}
