package com.elvetra.datasource.api.local

import com.elvetra.datasource.api.model.RegionDataModel

/**
 * Локальный источник данных для доступа к данным о регионах.
 */
interface LocalRegionDataSource {
    /**
     * Идентификатор, обозначающий все регионы.
     */
    val allRegionId: Int

    /**
     * Время последнего обновления списка регионов.
     */
    var lastRegionUpdate: Long

    /**
     * Регион пользователь.
     */
    var defaultRegion: Int

    /**
     * Возвращает список регионов.
     */
    suspend fun getRegions(): List<RegionDataModel>

    /**
     * Сохранение списка регионов.
     */
    suspend fun saveRegions(list: List<RegionDataModel>)
}
