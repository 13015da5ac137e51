/*
 * Merges non-drug search hits into the drug list and emits the combined list as a
 * SearchDrugsChanged effect.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsMarker

internal class SearchNotDrugsListHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val drugList: List<SearchDrugsMarker>,
    private val actorImpl: SearchDrugsResultMviViewModel.ActorImpl
) : (List<NotDrug>) -> Unit {

    override fun invoke(notDrugList: List<NotDrug>) {
        // With no non-drug hits, the drug list is sent as is, without a header.
        if (notDrugList.isEmpty()) {
            sendEffect(SearchDrugsResultMviViewModel.Effect.SearchDrugsChanged(drugList))
        } else {
            // toMutableList makes a copy, so the received drugList is not changed; rows are
            // appended to whatever list addHeaderNotDrugs returns.
            val list = actorImpl.addHeaderNotDrugs(drugList.toMutableList())
            // The mapper index counts within notDrugList from 0; for example, 5 drug rows plus 2
            // non-drugs give the mapper 0 and 1.
            notDrugList.forEachIndexed { i, drug ->
                list.add(actorImpl.searchNotDrugMapper.map(drug, i))
            }
            sendEffect(SearchDrugsResultMviViewModel.Effect.SearchDrugsChanged(list))
        }
    }
}
