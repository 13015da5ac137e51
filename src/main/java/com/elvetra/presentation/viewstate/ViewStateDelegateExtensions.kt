/*
 * Binds a ViewStateDelegate to a lifecycle owner: each call launches a collector in the owner's
 * lifecycleScope that runs only while the owner is started and ends with the scope, so each should
 * be called once per owner.
 */
package com.elvetra.presentation.viewstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Renders the state through the watcher while the owner is at least started.
 */
fun <ViewState, Event> ViewStateDelegate<ViewState, Event>.render(
    lifecycleOwner: LifecycleOwner,
    watcher: ViewStateWatcher<ViewState>
) {
    lifecycleOwner.lifecycleScope.launch {
        viewState.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(watcher::render)
    }
}

/**
 * Hands each single event to the action while the owner is at least started.
 */
fun <ViewState, Event> ViewStateDelegate<ViewState, Event>.collectEvent(
    lifecycleOwner: LifecycleOwner,
    action: (Event) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // With ViewStateDelegateImpl, events sent while stopped stay buffered in its channel and
        // arrive after restart.
        singleEvents.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(action)
    }
}
