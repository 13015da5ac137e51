package com.elvetra.by.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Two DTOs count as equal when they have the same pharmacyId, so a HashSet keeps one row per
 * pharmacy even when price or drug differ.
 */
class FoundPharmacyDTO {
    // ID аптеки
    @SerializedName("USR_NUM")
    var pharmacyId: Int? = null

    // Цена лекарства
    @SerializedName("LS_PRICE")
    var price: Float? = null

    // Последнее поступление
    @SerializedName("LS_DATE")
    var date: String? = null

    // Время последнего поступления
    @SerializedName("LS_TIME")
    var time: String? = null

    // Кол-во лекарства
    @SerializedName("LS_CNT")
    var count: Float? = null

    // ID лекарства
    @SerializedName("LS_NUM")
    var drugId: Int? = null

    // ID региона, в котором найдена аптека
    @SerializedName("REG_NUM")
    var regionId: Int? = null

    /**
     * A null id hashes to 0, in line with equals.
     */
    override fun hashCode(): Int {
        return this.pharmacyId ?: 0
    }

    /**
     * A null pharmacyId is never equal to anything, including itself, so several id-less rows can
     * all be kept in a set.
     */
    override fun equals(other: Any?) = other != null &&
        other is FoundPharmacyDTO &&
        this.pharmacyId != null &&
        (other.pharmacyId ?: 0) == this.pharmacyId
}
