/*
 * Gson turns one pharmacy's JSON object into MultiPharmacyDto, renaming each server key to a
 * Kotlin property through @SerializedName. Per-item prices arrive as a nested object that becomes
 * a map of PriceDto values.
 */
package com.elvetra.datasource.impl.dto.multi

import com.google.gson.annotations.SerializedName

/**
 * Only pharmacyId is required; every other field is nullable and defaults to null. The flags
 * isFavorite, isReservation, isOpen and is24 stay Int rather than Boolean, so callers must compare
 * them as numbers. Note that geo_y maps to lat and geo_x to lng. totalPrice is kept as a String.
 */
data class MultiPharmacyDto(
    @SerializedName("apt_id")
    val pharmacyId: Int,
    @SerializedName("in_kit")
    val isFavorite: Int? = null,
    @SerializedName("ls_num")
    val drugId: Int? = null,
    @SerializedName("region")
    val regionName: String? = null,
    @SerializedName("name")
    val namePharmacy: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("phones_int")
    val phones: String? = null,
    @SerializedName("work1")
    val mon: String? = null,
    @SerializedName("work2")
    val tue: String? = null,
    @SerializedName("work3")
    val wed: String? = null,
    @SerializedName("work4")
    val thu: String? = null,
    @SerializedName("work5")
    val fri: String? = null,
    @SerializedName("work6")
    val sat: String? = null,
    @SerializedName("work7")
    val sun: String? = null,
    @SerializedName("work_msg")
    val workMsg: String? = null,
    @SerializedName("work_today")
    val workToday: String? = null,
    @SerializedName("is_reservation")
    val isReservation: Int? = null,
    @SerializedName("reservation_url")
    val reservationUrl: String? = null,
    @SerializedName("total")
    val totalPrice: String? = null,
    @SerializedName("is_open")
    val isOpen: Int? = null,
    @SerializedName("is_24")
    val is24: Int? = null,
    @SerializedName("date_update")
    val dateUpdate: String? = null,
    @SerializedName("geo_y")
    val lat: Double? = null,
    @SerializedName("geo_x")
    val lng: Double? = null,
    @SerializedName("price")
    val priceMap: HashMap<String, PriceDto>? = null,
) {
    // Each entry in priceMap gives one item's price, amount, name and form, all nullable.
    data class PriceDto(
        @SerializedName("price")
        val price: Float? = null,
        @SerializedName("amount")
        val amount: Float? = null,
        @SerializedName("ls_name")
        val name: String? = null,
        @SerializedName("form")
        val form: String? = null,
    )
}
