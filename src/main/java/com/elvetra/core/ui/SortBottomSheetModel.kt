/*
 * Data for the sort sheet: a title plus its options, each flagged as selected or not.
 */
package com.elvetra.core.ui

data class SortBottomSheetModel(
    val title: String,
    val sortModels: List<SortModel>
) {
    data class SortModel(
        val id: Int,
        val title: String,
        val isSelected: Boolean,
        val requestCode: Int = 0,
    )
}
