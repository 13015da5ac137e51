/*
 * Gson model pairing a region id with an include_region_id value.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

data class CompositeRegionDto(
    @SerializedName("id")
    val regionId: Int,
    @SerializedName("include_region_id")
    val includeRegionId: Int
)
