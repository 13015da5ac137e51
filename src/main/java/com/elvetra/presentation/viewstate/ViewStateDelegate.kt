/*
 * Exposes screen state as a flow updated by reducer functions, alongside a separate flow of
 * one-off events.
 */
package com.elvetra.presentation.viewstate

import kotlinx.coroutines.flow.Flow

interface ViewStateDelegate<ViewState, Event> {

    val viewState: Flow<ViewState>
    val singleEvents: Flow<Event>

    val stateValue: ViewState

    @Throws(IllegalStateException::class)
    suspend fun reduce(action: (ViewState) -> ViewState)

    suspend fun sendEvent(event: Event)
}
