/*
 * Holds one drug row as Gson maps it from JSON, renaming keys such as "apt_cnt" to pharmacyCount.
 * Every property is a nullable var that defaults to null.
 */
package com.elvetra.datasource.impl.dto.drugs

import com.google.gson.annotations.SerializedName

/**
 * Here the "ls_num" key is read as an Int, while BookingDetailsDto reads the same key as a String.
 */
data class DrugDto(
    @SerializedName("ls_num") var drugId: Int? = null,
    @SerializedName("ls_name") var drugName: String? = null,
    @SerializedName("tar_name") var tare: String? = null,
    @SerializedName("firm_name") var companyName: String? = null,
    @SerializedName("country_name") var country: String? = null,
    @SerializedName("otc_rx") var rx: String? = null,
    @SerializedName("nlec_name") var groupName: String? = null,
    @SerializedName("price_min") var priceMin: Float? = null,
    @SerializedName("price_max") var priceMax: Float? = null,
    @SerializedName("apt_cnt") var pharmacyCount: Int? = null,
)
