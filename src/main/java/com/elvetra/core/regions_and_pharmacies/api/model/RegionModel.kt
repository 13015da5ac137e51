/*
 * Immutable data class pairing a region's id and name with a pharmacy count.
 */
package com.elvetra.core.regions_and_pharmacies.api.model

data class RegionModel(
    val regionId: Int,
    val name: String,
    val countPharmacy: Int,
)
