/*
 * When the non-drug lookup fails, the failure is discarded and the given drug list is emitted
 * unchanged via SearchDrugsChanged, so a failed lookup still sends the drug results.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsMarker
import com.elvetra.tools.errors.Failure

internal class SearchNotDrugsFailureHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val drugList: List<SearchDrugsMarker>
) : (Failure) -> Unit {

    override fun invoke(it: Failure) =
        sendEffect(SearchDrugsResultMviViewModel.Effect.SearchDrugsChanged(drugList))
}
