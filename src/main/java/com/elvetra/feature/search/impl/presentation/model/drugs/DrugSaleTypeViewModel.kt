/*
 * Holds one sale-type option for the drug search screen: its label, the DrugViewType it stands
 * for, and whether it is currently selected.
 */
package com.elvetra.feature.search.impl.presentation.model.drugs

import com.elvetra.feature.search.impl.presentation.mvi.SearchDrugsResultMviViewModel

data class DrugSaleTypeViewModel(
    val title: String,
    val type: SearchDrugsResultMviViewModel.ViewState.DrugViewType,
    val isSelect: Boolean
)
