/*
 * Serves regions and search history from local data sources only. Every method wraps its result in
 * ResultWrapper.Success, so none returns an Error; exceptions from the data sources propagate to
 * the caller. getRegions maps stored regions to domain Region objects, and the history methods
 * pass straight through.
 */
package com.elvetra.by.core.data

import com.elvetra.common.api.domain.Region
import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.local.LocalSearchDataSource
import com.elvetra.tools.BuildConfig
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class SearchRegionsRepositoryImpl
@Inject
constructor(
    private val localRegionDataSource: LocalRegionDataSource,
    private val localSearchDataSource: LocalSearchDataSource
) : SearchRegionsRepository {

    override suspend fun getRegions() = ResultWrapper.Success(
        with(localRegionDataSource) {
            // Inside with, getRegions() resolves to the data source's method, not to this
            // repository's own getRegions.
            val storedRegions = getRegions()
            // The default id is read once, so every region is compared against the same value.
            val defaultRegion = defaultRegion

            storedRegions.map { storedRegion ->
                val regionId = storedRegion.regionId
                Region(
                    regionId,
                    storedRegion.name,
                    storedRegion.countPharmacy,
                    regionId == defaultRegion,
                    BuildConfig.ALL_REGION_ID?.let { regionId == it } ?: false
                )
            }
        }
    )

    override suspend fun clearSearchHistoryItem(item: String) =
        ResultWrapper.Success(localSearchDataSource.clearSearchHistoryItem(item))

    override suspend fun clearAllSearchHistoryItems() =
        ResultWrapper.Success(localSearchDataSource.clearAllSearchHistoryItems())

    override suspend fun getSearchHistoryItems() =
        ResultWrapper.Success(localSearchDataSource.getSearchHistoryList())

    override suspend fun addSearchHistoryItem(search: String) =
        ResultWrapper.Success(localSearchDataSource.addSearchHistoryItem(search))
}
