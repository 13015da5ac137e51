/*
 * Holds one booking details record as Gson maps it from JSON, with the annotations renaming keys
 * such as "ls_num" and "otc_rx" to Kotlin properties. Only id is declared non-null. Every other
 * field defaults to null, including price, a list of nested price entries.
 */
package com.elvetra.datasource.impl.dto.booking

import com.google.gson.annotations.SerializedName

data class BookingDetailsDto(
    @SerializedName("ls_num")
    val id: String,
    @SerializedName("ls_name")
    val lsName: String? = null,
    @SerializedName("form")
    val form: String? = null,
    @SerializedName("otc_rx")
    val rx: String? = null,
    @SerializedName("price_list")
    val price: List<Price>? = null,
    @SerializedName("amount")
    val amount: Float? = null,
    @SerializedName("divisibility")
    val divisibility: String? = null,
    @SerializedName("mnn")
    val mnn: String? = null,
    @SerializedName("number_form")
    val numberForm: String? = null
) {

    /**
     * One entry of the "price_list" array. All four fields are nullable, and the two dates are
     * held as Long values.
     */
    data class Price(
        @SerializedName("price")
        val price: Float? = null,
        @SerializedName("amount")
        val amount: Float? = null,
        @SerializedName("date_shelf")
        val dateShelf: Long? = null,
        @SerializedName("date_supply")
        val dateSupply: Long? = null
    )

}
