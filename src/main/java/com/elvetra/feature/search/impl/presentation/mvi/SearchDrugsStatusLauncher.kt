/*
 * Ignores its Unit input and starts the drug-status request on the given viewModelScope, passing
 * Unit as the parameter and a SearchDrugsResultHandler to receive the wrapped result.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import kotlinx.coroutines.CoroutineScope

import kotlin.Unit

internal class SearchDrugsStatusLauncher(
    private val impl: SearchMviViewModel.ActorImpl,
    private val viewModelScope: CoroutineScope,
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        impl.getSearchDrugsStatus(
            viewModelScope,
            Unit,
            SearchDrugsResultHandler(sendEffect, impl)
        )
    }
}
