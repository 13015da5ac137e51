package com.elvetra.by.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Класс для жранения данных из ответа сервера по списку аптек
 */
class SyncDataDTO {
    /**
     * Список регионов
     */
    @SerializedName("reglist")
    var regionList: List<RegionDTO>? = null

    /**
     * Список аптек
     */
    @SerializedName("aptlist")
    var pharmacyList: List<PharmacyDTO>? = null
}
