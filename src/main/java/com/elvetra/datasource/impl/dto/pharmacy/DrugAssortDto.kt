/*
 * Holds a pharmacy assortment response that Gson splits into two lists, read from the JSON keys
 * "class" and "noclass", and both use the nested Drug shape.
 */
package com.elvetra.datasource.impl.dto.pharmacy

import com.google.gson.annotations.SerializedName
import com.elvetra.datasource.impl.dto.PriceDto

data class DrugAssortDto(
    @SerializedName("class")
    val drugs: List<Drug>?,
    @SerializedName("noclass")
    val noclass: List<Drug>?

) {
    /**
     * One drug entry; price and amount are kept as strings, so numeric use needs parsing, and
     * priceList is the only field with a null default.
     */
    data class Drug(
        @SerializedName("ls_num")
        val lsNum: String?,
        @SerializedName("date_update")
        val update: String?,
        @SerializedName("ls_name")
        val name: String?,
        @SerializedName("form")
        val form: String?,
        @SerializedName("mnf")
        val mnf: String?,
        @SerializedName("country")
        val country: String?,
        @SerializedName("mnn")
        val mnn: String?,
        @SerializedName("otc_rx")
        val otcRx: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("price_list")
        val priceList: List<PriceDto>? = null
    )
}
