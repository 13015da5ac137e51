/*
 * Gson model for one pharmacy's offer of a drug: its price list, location, contacts, service flags
 * and per-weekday hours, with every field nullable so a missing JSON key becomes null.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

/**
 * geo_x maps to lng and geo_y to lat, and work1 through work7 map to Monday through Sunday; some
 * flags are typed String and others Int, so callers must convert each one separately.
 */
class DrugPharmacyDto(
    @SerializedName("price_list")
    val priceList: List<Price>?,
    @SerializedName("apt_id")
    val pharmacyId: Int?,
    @SerializedName("region_id")
    val regionId: Int?,
    @SerializedName("region")
    val regionName: String?,
    @SerializedName("name")
    val pharmacyName: String?,
    @SerializedName("geo_x")
    val lng: Double?,
    @SerializedName("geo_y")
    val lat: Double?,
    @SerializedName("phones")
    val phones: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("is_delivery")
    val isDelivery: String?,
    @SerializedName("is_reservation")
    val isReservation: Int?,
    @SerializedName("is_order")
    val isOrder: String?,
    @SerializedName("is_24")
    val is24: String?,
    @SerializedName("work1")
    val mon: String?,
    @SerializedName("work2")
    val tue: String?,
    @SerializedName("work3")
    val wed: String?,
    @SerializedName("work4")
    val thu: String?,
    @SerializedName("work5")
    val fri: String?,
    @SerializedName("work6")
    val sat: String?,
    @SerializedName("work7")
    val sun: String?,
    @SerializedName("is_open")
    val isOpen: Int?,
    @SerializedName("reservation_url")
    val reservationUrl: String?,
    @SerializedName("date_update")
    val dateUpdate: String?
) {
    /**
     * One price entry: price and amount arrive as strings and shelf as a Long, all null when
     * absent.
     */
    data class Price(
        @SerializedName("price")
        val price: String? = null,
        @SerializedName("amount")
        val amount: String? = null,
        @SerializedName("date_shelf")
        val shelf: Long? = null
    )
}
