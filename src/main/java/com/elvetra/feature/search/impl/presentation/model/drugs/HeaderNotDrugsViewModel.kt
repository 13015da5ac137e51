/*
 * Has the same fields as HeaderDrugsViewModel, but as a separate SearchDrugsMarker type so the two
 * kinds of header stay distinct.
 */
package com.elvetra.feature.search.impl.presentation.model.drugs

data class HeaderNotDrugsViewModel(
    override val drugId: Int,
    override val type: SearchDrugsMarker.Type,
    val backgroundColor: Int,
    val textColor: Int,
    val title: String
) : SearchDrugsMarker
