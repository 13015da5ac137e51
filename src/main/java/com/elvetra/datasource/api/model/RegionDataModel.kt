/*
 * Immutable region record with a numeric id, a name and a pharmacy count.
 */
package com.elvetra.datasource.api.model

data class RegionDataModel(
    val regionId: Int,
    val name: String,
    val countPharmacy: Int,
)
