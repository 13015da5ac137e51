/*
 * Gson model of a region: its number, name and pharmacy count, with the count kept as a string.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

data class RegionDto(
    @SerializedName("reg_num") val regionId: Int,
    @SerializedName("region") val name: String,
    @SerializedName("count_pharm") val countPharmacy: String
)
