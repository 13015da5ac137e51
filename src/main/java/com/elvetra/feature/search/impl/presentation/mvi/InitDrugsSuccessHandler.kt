/*
 * Success callback for the initial drug load that delegates straight to
 * actorImpl.handleSearchDrugsResult. It passes true as the second argument, which is the only
 * difference from OtherDrugsSuccessHandler, which passes false.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.Drug
import kotlinx.coroutines.CoroutineScope

internal class InitDrugsSuccessHandler(
    private val actorImpl: SearchDrugsResultMviViewModel.ActorImpl,
    private val state: SearchDrugsResultMviViewModel.ViewState,
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val viewModelScope: CoroutineScope
) : (List<Drug>) -> Unit {

    override fun invoke(listResponse: List<Drug>) =
        actorImpl.handleSearchDrugsResult(
            listResponse,
            true,
            state,
            sendEffect,
            viewModelScope
        )
}
