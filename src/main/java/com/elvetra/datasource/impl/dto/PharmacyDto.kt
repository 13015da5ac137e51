/*
 * Holds one pharmacy record as Gson reads it from JSON. Every property is nullable and starts as
 * null, so a key missing from the JSON leaves it null. The setters are private, so only Gson's
 * reflection fills the values and other Kotlin code can only read them.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

class PharmacyDto {

    
    @SerializedName("id")
    var pharmacyId: Int? = null
        private set
    
    @SerializedName("name")
    var pharmacyName: String? = null
        private set
    
    @SerializedName("region_id")
    var regionId: Int? = null
        private set
    
    @SerializedName("region")
    var regionName: String? = null
        private set
    
    /**
     * Each weekday value is read as a plain string, and the code here does not check or parse its
     * format.
     */
    @SerializedName("fri")
    var fri: String? = null
        private set
    
    @SerializedName("mon")
    var mon: String? = null
        private set
    
    @SerializedName("tue")
    var tue: String? = null
        private set
    
    @SerializedName("wed")
    var wed: String? = null
        private set
    
    @SerializedName("thu")
    var thu: String? = null
        private set
    
    @SerializedName("sat")
    var sat: String? = null
        private set
    
    /**
     * The Kotlin property sun is filled from the JSON key san.
     */
    @SerializedName("san")
    var sun: String? = null
        private set
    
    @SerializedName("address")
    var address: String? = null
        private set
    
    @SerializedName("phones")
    var phones: String? = null
        private set
    
    /**
     * These flags stay strings rather than Boolean, so callers must compare the text themselves.
     */
    @SerializedName("is_order")
    var isPreferentialOrder: String? = null
        private set
    
    @SerializedName("is_reservation")
    var isReservation: String? = null
        private set
    
    @SerializedName("is_manufacturer")
    var isManufacturer: String? = null
        private set
    
    /**
     * The key geo_x fills the longitude and geo_y fills the latitude.
     */
    @SerializedName("geo_x")
    var lng: Double? = null
        private set
    
    @SerializedName("geo_y")
    var lat: Double? = null
        private set
    
    @SerializedName("is_24")
    var is24: String? = null
        private set
    
    @SerializedName("update_at")
    var updateAt: String? = null
        private set
}
