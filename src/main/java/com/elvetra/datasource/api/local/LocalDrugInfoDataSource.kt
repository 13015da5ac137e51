package com.elvetra.datasource.api.local

import com.elvetra.datasource.api.model.drugs.DrugInfoDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

/**
 * Локальный источник данных для доступа к данным о лекарствах.
 */
interface LocalDrugInfoDataSource {
    /**
     * Возвращает информацию о лекарстве.
     */
    suspend fun getDrugInfo(params: Int): ResultWrapper<Failure, DrugInfoDataModel>

    /**
     * Сохраняет информацию о лекарстве.
     */
    suspend fun setDrugInfo(model: DrugInfoDataModel)
}
