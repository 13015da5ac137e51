/*
 * Success callback that delegates the drug list to actorImpl.handleSearchDrugsResult with false as
 * the second argument. It differs from InitDrugsSuccessHandler, which passes true, only in that
 * flag.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.Drug
import kotlinx.coroutines.CoroutineScope

internal class OtherDrugsSuccessHandler(
    private val actorImpl: SearchDrugsResultMviViewModel.ActorImpl,
    private val state: SearchDrugsResultMviViewModel.ViewState,
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val viewModelScope: CoroutineScope
) : (List<Drug>) -> Unit {

    override fun invoke(listResponse: List<Drug>) =
        actorImpl.handleSearchDrugsResult(
            listResponse,
            false,
            state,
            sendEffect,
            viewModelScope
        )
}
