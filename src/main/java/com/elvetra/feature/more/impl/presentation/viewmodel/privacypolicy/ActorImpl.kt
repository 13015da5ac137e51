/*
 * Turns each command into effects for the reducer; it does not read the state or the scope it is
 * given.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

import kotlinx.coroutines.CoroutineScope

internal class ActorImpl : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

    override fun invoke(
        state: ViewState,
        command: Command,
        viewModelScope: CoroutineScope,
        sendEffect: (Effect) -> Unit
    ) {

        when (command) {
            is Command.StartLoadData -> {
                // Only starts loading; no StoppedLoading follows, so isLoading stays true until a
                // later command clears it.
                sendEffect(Effect.StartedLoading)
            }
            is Command.UpdateData -> {
                // Both effects are sent back to back, so after the reducer runs isLoading ends up
                // false.
                sendEffect(Effect.StartedLoading)
                sendEffect(Effect.StoppedLoading)
            }
        }
    }
}
