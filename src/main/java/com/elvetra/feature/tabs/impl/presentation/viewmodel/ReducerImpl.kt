/*
 * Returns a copy of the state for every effect, so ViewState never changes.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

class ReducerImpl : (ViewState, Effect) -> ViewState {
    override fun invoke(state: ViewState, effect: Effect): ViewState = state.copy()
}
