/*
 * Pure reducer for the sync screen: each Effect yields a copy of the state with at most one field
 * changed.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

class ReducerImpl : (ViewState, Effect) -> ViewState {

    override fun invoke(state: ViewState, effect: Effect): ViewState = when (effect) {
        // A new attempt hides the error line and its retry.
        Effect.StartSync -> state.copy(isError = false)
        // ShowNoInternet below also sets isError, so both show the error line; stateTitle keeps
        // the last stage.
        Effect.FailureSync -> state.copy(isError = true)
        Effect.SyncFinished -> state
        is Effect.StateLoadChanged -> state.copy(stateTitle = effect.title)
        is Effect.ShowNoInternet -> state.copy(isError = true)
    }
}
