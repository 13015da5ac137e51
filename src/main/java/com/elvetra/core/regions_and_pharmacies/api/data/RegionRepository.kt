/*
 * Declares the region data contract: loading and refreshing the region list, resolving included
 * regions for an id, and reading and storing the default region id.
 */
package com.elvetra.core.regions_and_pharmacies.api.data

import com.elvetra.core.regions_and_pharmacies.api.model.RegionModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RegionRepository {

    suspend fun getRegions(): ResultWrapper<Failure, List<RegionModel>>

    suspend fun getRegionName(): String

    suspend fun updateRegions(): ResultWrapper<Failure, List<RegionModel>>

    suspend fun getIncludeRegions(regionId: Int): List<Int>

    suspend fun getIncludeRegion(regionId: Int): Int

    /**
     * Unlike getDefaultRegionId, this does not suspend and can be called outside a coroutine.
     */
    fun getDefaultRegion(): Int

    suspend fun getDefaultRegionId(): Int

    suspend fun setDefaultRegionId(regionId: Int)
}
