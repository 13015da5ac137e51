/*
 * Gson target for one pharmacy record, where each nullable val stays null when its key is missing.
 * Latitude is read from geo_y and longitude from geo_x, and each day's working hours arrive as a
 * separate string.
 */
package com.elvetra.by.data.dto

import com.google.gson.annotations.SerializedName

class PharmacyDTO {
    // ID аптеки
    @SerializedName("USR_NUM")
    val id: Int? = null

    // Название аптеки
    @SerializedName("USR_NAME")
    val name: String? = null

    // Телефон аптеки
    @SerializedName("PHONES")
    val phone: String? = null

    // Адрес аптеки
    @SerializedName("USR_ADR")
    val address: String? = null

    // Широта
    @SerializedName("geo_y")
    val lat: Double? = null

    // Долгота
    @SerializedName("geo_x")
    val lng: Double? = null

    // Название региона
    @SerializedName("REG_NAME")
    val regionName: String? = null

    // ID региона
    @SerializedName("REG_NUM")
    val regionId: Int? = null

    // Рабочие часы
    @SerializedName("mon")
    val mon: String? = null
    @SerializedName("tue")
    val tue: String? = null
    @SerializedName("wed")
    val wed: String? = null
    @SerializedName("thu")
    val thu: String? = null
    @SerializedName("fri")
    val fri: String? = null
    @SerializedName("sat")
    val sat: String? = null
    /**
     * Sunday hours come from the key "san"; the property name sun plays no part in the mapping.
     */
    @SerializedName("san")
    val sun: String? = null
}
