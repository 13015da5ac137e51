/*
 * Sends a navigation effect to the info screen of the selected drug, taking the region id from the
 * last search according to the marker type.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.domain.LastSearchDrugs
import com.elvetra.feature.search.impl.logger.SearchDrugsLog
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsMarker

class HandleSelectDrugSuccessHandler(
    private val command: SearchDrugsResultMviViewModel.Command,
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
) : (LastSearchDrugs) -> Unit {

    override fun invoke(lastSearch: LastSearchDrugs) {
        // The cast throws ClassCastException unless command is HandleSelectDrug; after it, command
        // is smart-cast, which lets the next line read viewModel directly.
        val drugId = (command as SearchDrugsResultMviViewModel.Command.HandleSelectDrug).viewModel.drugId
        when (command.viewModel.type) {
            SearchDrugsMarker.Type.Sale, SearchDrugsMarker.Type.Analog -> {
                sendEffect(
                    SearchDrugsResultMviViewModel.Effect.GoToDrugsInfo(drugId, lastSearch.regionId)
                )
            }

            // Other-region markers open the drug with allRegionId instead of regionId; any other
            // marker type only writes a log line.
            SearchDrugsMarker.Type.OtherRegion -> {
                sendEffect(
                    SearchDrugsResultMviViewModel.Effect.GoToDrugsInfo(drugId, lastSearch.allRegionId)
                )
            }

            else -> {
                SearchDrugsLog.d("not need handle click")
            }
        }
    }
}
