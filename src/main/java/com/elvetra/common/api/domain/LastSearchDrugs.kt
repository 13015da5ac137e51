package com.elvetra.common.api.domain

/**
 * The last searched text with the region it was searched in.
 */
data class LastSearchDrugs(
    val search: String,
    val regionId: Int,
    val regionName: String,
    val allRegionId: Int
)
