/*
 * Routes a non-drug lookup result for a given drug list. A failure goes to
 * SearchNotDrugsFailureHandler, which emits the drug list alone, and a success goes to
 * SearchNotDrugsListHandler, which appends the non-drug rows. Both branches receive the same
 * drugList, and both end by sending a SearchDrugsChanged effect.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsMarker
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.errors.Failure

internal class SearchNotDrugsResultHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val drugList: List<SearchDrugsMarker>,
    private val actorImpl: SearchDrugsResultMviViewModel.ActorImpl
) : (ResultWrapper<out Failure, out List<NotDrug>>) -> Unit {

    /**
     * The handlers are passed positionally, failure first and then success.
     */
    override fun invoke(notDrugResult: ResultWrapper<out Failure, out List<NotDrug>>) =
        notDrugResult.handleResults(
            SearchNotDrugsFailureHandler(sendEffect, drugList),
            SearchNotDrugsListHandler(sendEffect, drugList, actorImpl)
        )
}
