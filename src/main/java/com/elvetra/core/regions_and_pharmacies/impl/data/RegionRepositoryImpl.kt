/*
 * Keeps region data: it fetches regions from the remote source, stores them locally with the time
 * of the last successful update, and maps the stored records to RegionModel on reads. The
 * in-memory composite list is filled only by a successful updateRegions call. Until then,
 * getIncludeRegion returns its argument and getIncludeRegions returns an empty list. getRegionName
 * turns the stored default region id into a display title.
 */
package com.elvetra.core.regions_and_pharmacies.impl.data

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.model.RegionModel
import com.elvetra.core.regions_and_pharmacies.impl.mapper.RegionMapper
import com.elvetra.core.ui.R
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.model.CompositeRegionModel
import com.elvetra.datasource.api.remote.RemoteRegionDataSource
import com.elvetra.tools.BuildConfig
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleSuccessResult
import com.elvetra.tools.map
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class RegionRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteRegionDataSource,
    private val localDataSource: LocalRegionDataSource,
    private val regionMapper: RegionMapper,
    private val resourceProvider: ResourceProvider
) : RegionRepository {

    /**
     * Held in memory only, and replaced as a whole on each successful composite fetch. If that
     * fetch fails, the previous contents stay.
     */
    private val compositeList = mutableListOf<CompositeRegionModel>()

    override fun getDefaultRegion(): Int {
        return localDataSource.defaultRegion
    }

    override suspend fun updateRegions(): ResultWrapper<Failure, List<RegionModel>> {
        val rawLastUpdate = localDataSource.lastRegionUpdate
        // Stored values above one day in milliseconds are sent as 0
        val lastUpdate =
            if (rawLastUpdate > 86_400_000L) 0L else rawLastUpdate
        // On an error the same failure is returned at once, and neither the timestamp nor the
        // stored regions change.
        return remoteDataSource.getRegions(lastUpdate).let { remoteRegionResult ->
            if (remoteRegionResult is ResultWrapper.Error) return ResultWrapper.Error(
                remoteRegionResult.error
            ) else {
                localDataSource.lastRegionUpdate = System.currentTimeMillis()
                localDataSource.saveRegions((remoteRegionResult as ResultWrapper.Success).data)
                // The returned value is the mapped region list, whatever the outcome of the
                // composite fetch that follows.
                remoteRegionResult.map { data -> data.map { regionMapper.map(it) } }.also {
                    remoteDataSource.getCompositeRegions().handleSuccessResult {
                        compositeList.apply {
                            clear()
                            addAll(it)
                        }
                    }
                }
            }
        }
    }

    override suspend fun getRegions(): ResultWrapper<Failure, List<RegionModel>> {
        val regions = localDataSource.getRegions()
        return ResultWrapper.Success(regions.map { regionMapper.map(it) })
    }

    override suspend fun setDefaultRegionId(regionId: Int) {
        localDataSource.defaultRegion = regionId
    }

    override suspend fun getDefaultRegionId(): Int {
        return localDataSource.defaultRegion
    }

    override suspend fun getRegionName(): String {
        val allRegionId = BuildConfig.ALL_REGION_ID
        // ALL_REGION_ID may be null, and then this shortcut never applies.
        if (allRegionId != null && getDefaultRegion() == allRegionId) {
            return resourceProvider.getString(R.string.search__all_region_dummy)
        }
        // When no stored region matches the default id, the title starts out empty. Any title
        // containing the mask text is replaced by the fixed title.
        return localDataSource.getRegions().find { it.regionId == getDefaultRegion() }?.name
            .orEmpty()
            .let { title ->
                if (title.contains(
                        resourceProvider.getString(R.string.mask_minsk)
                    )
                ) {
                    resourceProvider.getString(R.string.title_minsk)
                } else title
            }
    }

    override suspend fun getIncludeRegion(regionId: Int): Int {
        // Only the first match counts. With entries 5→7 and 5→9, getIncludeRegion(5) gives 7 and
        // getIncludeRegions(5) gives [7, 9]. An unknown id such as 3 gives 3 here and an empty
        // list below.
        return compositeList.firstOrNull { it.regionId == regionId }
            ?.let {
                it.includeRegionId
            } ?: regionId
    }

    override suspend fun getIncludeRegions(regionId: Int): List<Int> {
        return compositeList.filter { it.regionId == regionId }
            .map { it.includeRegionId }
    }
}
