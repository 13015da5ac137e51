/*
 * Tracks search paging; more pages remain while lastPage is below pageCount, for example 2 of 5.
 */
package com.elvetra.datasource.api.model.nodrugs

data class SearchDrugPageDataModel(
    val lastPage: Int,
    val pageCount: Int,
) {
    fun hasNext(): Boolean = lastPage < pageCount
}
