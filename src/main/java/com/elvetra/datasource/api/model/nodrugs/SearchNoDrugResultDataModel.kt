/*
 * Carries one page of non-drug search results together with its current page, page total and item
 * count.
 */
package com.elvetra.datasource.api.model.nodrugs

import com.elvetra.datasource.api.model.drugs.NotDrugDataModel

data class SearchNoDrugResultDataModel(
    val currentPage: Int,
    val pageCount: Int,
    val dataCount: Int,
    val noDrugList: List<NotDrugDataModel>,
)
