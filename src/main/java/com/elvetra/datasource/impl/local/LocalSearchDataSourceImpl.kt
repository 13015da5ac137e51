/*
 * Keeps drug search state. Typed queries go to SearchDrugsDao with a timestamp in seconds, and the
 * last search text lives in shared preferences. The latest drug results and the not-drugs page are
 * held only in this instance's fields. Reads of those two cached values return NoCache until the
 * matching save or update call has run.
 */
package com.elvetra.datasource.impl.local

import android.content.SharedPreferences
import com.elvetra.datasource.api.local.LocalSearchDataSource
import com.elvetra.datasource.api.model.drugs.SearchDrugResultDataModel
import com.elvetra.datasource.api.model.nodrugs.SearchDrugPageDataModel
import com.elvetra.datasource.impl.dao.SearchDrugsDao
import com.elvetra.datasource.impl.entity.SearchDrugsEntity
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.delegate.PreferencesDelegate
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

internal class LocalSearchDataSourceImpl @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val searchDrugsDao: SearchDrugsDao
) : LocalSearchDataSource {

    /**
     * Held only in memory: saveSearchDrugs sets it, getSearchDrugs reads it, and this class never
     * clears it.
     */
    private var searchDrugResultDataModel: SearchDrugResultDataModel? = null

    /**
     * Set by updateNotDrugsPage and read by getLastNotDrugsPage, and each update replaces the
     * previous page.
     */
    private var searchDrugPageDataModel: SearchDrugPageDataModel? = null

    /**
     * Reads as an empty string until first assigned.
     */
    override var lastSearchDrugs: String by PreferencesDelegate(
        preferences = sharedPreferences,
        name = "last_search_drugs",
        defValue = ""
    )

    override suspend fun clearSearchHistoryItem(item: String) {
        searchDrugsDao.deleteByName(item)
    }

    override suspend fun addSearchHistoryItem(search: String) {
        // Drop any earlier entry so the query is stored once, with the newest date (in seconds)
        clearSearchHistoryItem(search)
        // Dividing milliseconds by 1000 gives epoch seconds, so 1700000000123 ms becomes
        // 1700000000, which fits in an Int.
        searchDrugsDao.insert(
            SearchDrugsEntity(
                date = (System.currentTimeMillis() / 1000).toInt(), name = search
            )
        )
    }

    override suspend fun saveSearchDrugs(data: SearchDrugResultDataModel) {
        searchDrugResultDataModel = data
    }

    override suspend fun updateNotDrugsPage(data: SearchDrugPageDataModel) {
        searchDrugPageDataModel = data
    }

    override suspend fun getLastNotDrugsPage(): ResultWrapper<Failure, SearchDrugPageDataModel> {
        // A missing page becomes an Error carrying NoCache rather than a null or an exception.
        return searchDrugPageDataModel?.let { ResultWrapper.Success(it) }
            ?: ResultWrapper.Error(Failure.CacheFailure.NoCache)
    }

    override suspend fun getSearchDrugs(): ResultWrapper<Failure, SearchDrugResultDataModel> {
        return searchDrugResultDataModel?.let { ResultWrapper.Success(it) }
            ?: ResultWrapper.Error(Failure.CacheFailure.NoCache)
    }

    override suspend fun clearAllSearchHistoryItems() {
        searchDrugsDao.clear()
    }

    override suspend fun getSearchHistoryList(): List<String> {
        // Newest first: entries dated 200 and 100 return the name dated 200, then the name dated
        // 100, and only the names are kept.
        return searchDrugsDao.getAll().sortedByDescending { it.date }.map { it.name }
    }
}
