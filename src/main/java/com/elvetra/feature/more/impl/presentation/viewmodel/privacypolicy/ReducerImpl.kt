/*
 * Builds the next state from each effect by copying the old state with only isLoading changed:
 * StartedLoading sets it true and StoppedLoading sets it false.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

internal class ReducerImpl : (ViewState, Effect) -> ViewState {

    override fun invoke(state: ViewState, effect: Effect): ViewState {
        return when (effect) {
            is Effect.StartedLoading -> state.copy(isLoading = true)
            is Effect.StoppedLoading -> state.copy(isLoading = false)
        }
    }
}
