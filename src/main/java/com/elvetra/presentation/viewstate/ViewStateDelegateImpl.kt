/*
 * Holds a view's state and its one-shot events: reduce swaps the StateFlow value under a mutex,
 * and sendEvent queues into a channel that singleEvents drains.
 */
package com.elvetra.presentation.viewstate

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * State kept in a StateFlow; reduce calls are applied one at a time. Single events are buffered
 * and each is delivered to one collector once.
 */
class ViewStateDelegateImpl<ViewState, Event>(
    initialState: ViewState
) : ViewStateDelegate<ViewState, Event> {

    private val stateFlow = MutableStateFlow(initialState)
    /**
     * Unlimited capacity means sendEvent never suspends, and events wait until something collects
     * them.
     */
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)
    private val mutex = Mutex()

    override val viewState: Flow<ViewState> = stateFlow

    override val singleEvents: Flow<Event> = eventChannel.receiveAsFlow()

    override val stateValue: ViewState
        get() = stateFlow.value

    override suspend fun reduce(action: (ViewState) -> ViewState) {
        // Without the lock, two concurrent reduce calls could read the same old state, and one
        // result would overwrite the other.
        mutex.withLock {
            // An equal new state does not emit, because StateFlow skips values equal to the
            // current one.
            stateFlow.value = action(stateFlow.value)
        }
    }

    override suspend fun sendEvent(event: Event) {
        eventChannel.send(event)
    }
}
