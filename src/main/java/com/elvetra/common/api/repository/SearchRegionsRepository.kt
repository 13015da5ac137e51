/*
 * Suspending store for search history strings and the region list, with every call returning
 * either a Failure or its result. History entries can be added, removed one at a time, or cleared
 * all at once.
 */
package com.elvetra.common.api.repository

import com.elvetra.common.api.domain.Region
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface SearchRegionsRepository {

    suspend fun getSearchHistoryItems(): ResultWrapper<Failure, List<String>>

    suspend fun addSearchHistoryItem(search: String): ResultWrapper<Failure, Unit>

    suspend fun clearAllSearchHistoryItems(): ResultWrapper<Failure, Unit>

    /**
     * Removes a single history entry, identified by its text.
     */
    suspend fun clearSearchHistoryItem(item: String): ResultWrapper<Failure, Unit>

    suspend fun getRegions(): ResultWrapper<Failure, List<Region>>
}
