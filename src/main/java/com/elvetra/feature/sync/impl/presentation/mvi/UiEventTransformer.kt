/*
 * Maps sync screen Events to Commands; a retry tap restarts the data sync.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

class UiEventTransformer : (Event) -> Command {

    override fun invoke(event: Event): Command = when (event) {
        Event.RetryRequestClicked -> Command.StartSynchronizeData
    }
}
