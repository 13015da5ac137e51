/*
 * Gson target for one region, mapping reg_num to id and region to name.
 */
package com.elvetra.by.data.dto

import com.google.gson.annotations.SerializedName

class RegionDTO {
    // ID региона
    @SerializedName("reg_num")
    var id: Int? = null

    // Название региона
    @SerializedName("region")
    var name: String? = null
}
