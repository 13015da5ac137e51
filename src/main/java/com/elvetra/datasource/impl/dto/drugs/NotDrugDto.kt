/*
 * Carries one record decoded by Gson; the SerializedName keys, not the property names, must match
 * the JSON.
 */
package com.elvetra.datasource.impl.dto.drugs

import com.google.gson.annotations.SerializedName

data class NotDrugDto(
    @SerializedName("ls_name")
    var name: String? = null,
    @SerializedName("sup_name")
    val maker: String? = null,
    @SerializedName("ls_cnt")
    val count: Float? = null,
    @SerializedName("ls_price")
    val price: Float? = null,
    @SerializedName("usr_num")
    val pharmacyId: Int? = null,
    @SerializedName("ls_date")
    val date: String? = null,
)
