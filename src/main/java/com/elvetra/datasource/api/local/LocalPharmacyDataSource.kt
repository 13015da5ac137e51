package com.elvetra.datasource.api.local

import com.elvetra.datasource.api.model.PharmacyDataModel

/**
 * Локальный источник данных для доступа к данным о аптеках.
 */
interface LocalPharmacyDataSource {
    /**
     * Время последнего обновления списка аптек.
     */
    var lastPharmacyUpdate: Long

    /**
     * Информация об аптеке.
     */
    suspend fun getPharmacy(id: Int): PharmacyDataModel

    /**
     * Список аптек.
     */
    suspend fun getPharmacies(): List<PharmacyDataModel>

    /**
     * Сохраняет список аптек.
     */
    suspend fun savePharmacies(list: List<PharmacyDataModel>)
}
