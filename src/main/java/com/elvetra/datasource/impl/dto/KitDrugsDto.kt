/*
 * Gson models for a kit response: the root wraps one kit, which holds a drug list and a sale list
 * split into drugs on sale and not on sale, all using the same DrugDto shape.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

data class KitDrugsDto(
    @SerializedName("kit")
    val kitDto: KitDto?
) {

    /**
     * drugs and list are separate keys, and either may be null.
     */
    data class KitDto(
        @SerializedName("drugs")
        val drugList: List<DrugDto>?,
        @SerializedName("list")
        val saleList: SaleListDto?
    )

    data class SaleListDto(
        @SerializedName("not_sale")
        val notSale: List<DrugDto>?,
        @SerializedName("on_sale")
        val onSale: List<DrugDto>?
    )

    /**
     * Counts, prices and dates are all Strings, so any numeric use needs parsing.
     */
    data class DrugDto(
        @SerializedName("apt_count")
        val aptCount: String?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("form")
        val form: String?,
        @SerializedName("ls_name")
        val lsName: String?,
        @SerializedName("ls_num")
        val lsNum: String?,
        @SerializedName("mnf")
        val mnf: String?,
        @SerializedName("mnn")
        val mnn: String?,
        @SerializedName("otc_rx")
        val otcRx: String?,
        @SerializedName("price_max")
        val priceMax: String?,
        @SerializedName("price_min")
        val priceMin: String?,
        @SerializedName("last_sales_date")
        val lastSalesDate: String?
    )
}
