/*
 * Wraps a single pharmacy id, the only field of this search model.
 */
package com.elvetra.datasource.api.model.nodrugs

data class SearchNotDrugDataModel(
    val pharmacyId: Int,
)
