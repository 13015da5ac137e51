/*
 * Builds the sale-type filter options for the search screen from the search status and sends them
 * all in one ShowDrugSaleTypes effect. The drugViewType of the current state decides which option
 * is marked selected.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.domain.SearchDrugsStatus
import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.feature.search.impl.presentation.model.drugs.DrugSaleTypeViewModel
import com.elvetra.feature.search.impl.presentation.mvi.SearchDrugsResultMviViewModel.ViewState.DrugViewType

class SearchStateSaleTypesHandler(
    private val state: SearchDrugsResultMviViewModel.ViewState,
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actor: SearchDrugsResultMviViewModel.ActorImpl,
) : (SearchDrugsState) -> Unit {

    override fun invoke(response: SearchDrugsState) {
        val saleTypes = mutableListOf<DrugSaleTypeViewModel>()
        when (response.status) {
            // Regional hits always offer Sale first, then optionally OtherRegion and NotSale in
            // that order, and only the option equal to drugViewType is selected. Example: with
            // drugViewType OtherRegion, hasInOtherRegions true and hasNoSale false, the list is
            // Sale unselected followed by OtherRegion selected.
            SearchDrugsStatus.HasInDirectoryByRegion -> {
                val needCheckSale = state.drugViewType == DrugViewType.Sale
                val sale = DrugSaleTypeViewModel(
                    title = actor.resourceProvider.getString(R.string.title_filter_sale),
                    type = DrugViewType.Sale,
                    isSelect = needCheckSale
                )
                saleTypes.add(sale)

                if (response.hasInOtherRegions) {
                    val need = state.drugViewType == DrugViewType.OtherRegion
                    val otherRegion = DrugSaleTypeViewModel(
                        title = actor.resourceProvider.getString(R.string.title_filter_other_regions),
                        type = DrugViewType.OtherRegion,
                        isSelect = need
                    )
                    saleTypes.add(otherRegion)
                }

                if (response.hasNoSale) {
                    val need = state.drugViewType == DrugViewType.NotSale
                    val noSale = DrugSaleTypeViewModel(
                        title = actor.resourceProvider.getString(R.string.title_filter_no_sale),
                        type = DrugViewType.NotSale,
                        isSelect = need
                    )
                    saleTypes.add(noSale)
                }
            }
            // For these two statuses a single option is shown; it reuses the current filter title
            // and view type and is always selected.
            SearchDrugsStatus.NotSalse,
            SearchDrugsStatus.HasInDirectoryInOtherRegion -> {
                val sale = DrugSaleTypeViewModel(
                    title = state.saleFilterTitle,
                    type = state.drugViewType,
                    isSelect = true
                )
                saleTypes.add(sale)
            }
            else -> {}
        }
        // Statuses that reach the empty else branch leave the list empty, so in that case no
        // effect is sent at all.
        if (saleTypes.isNotEmpty()) {
            sendEffect(SearchDrugsResultMviViewModel.Effect.ShowDrugSaleTypes(saleTypes))
        }
    }
}
