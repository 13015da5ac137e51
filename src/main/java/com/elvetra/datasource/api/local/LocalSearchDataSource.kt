package com.elvetra.datasource.api.local

import com.elvetra.datasource.api.model.drugs.SearchDrugResultDataModel
import com.elvetra.datasource.api.model.nodrugs.SearchDrugPageDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

/**
 * Локальный источник данных для доступа к результатам поиска.
 */
interface LocalSearchDataSource {
    /**
     * Последний запрос лекарств.
     */
    var lastSearchDrugs: String

    /**
     * Возвращает последние кешированные результаты поиска.
     */
    suspend fun getSearchDrugs(): ResultWrapper<Failure, SearchDrugResultDataModel>

    /**
     * Сохраняет в память последний запрос ля дальнейшего использования.
     */
    suspend fun saveSearchDrugs(data: SearchDrugResultDataModel)

    /**
     * Возвращает данные ненайденных лекарств.
     */
    suspend fun getLastNotDrugsPage(): ResultWrapper<Failure, SearchDrugPageDataModel>

    /**
     * Обновляет данные ненайденных лекарств.
     */
    suspend fun updateNotDrugsPage(data: SearchDrugPageDataModel)

    /**
     * Возвращает список истории поиска.
     */
    suspend fun getSearchHistoryList(): List<String>

    /**
     * Добавляет новый запрос в историю поиска.
     */
    suspend fun addSearchHistoryItem(search: String)

    /**
     * Удаляет запрос из истории.
     */
    suspend fun clearSearchHistoryItem(item: String)

    /**
     * Удаляет все сохраненные запросы поиска
     */
    suspend fun clearAllSearchHistoryItems()
}
