/*
 * Declares suspend calls that fetch regions for a Long lastRegionUpdate and fetch composite
 * regions with no arguments. Each returns a list or a Failure.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.CompositeRegionModel
import com.elvetra.datasource.api.model.RegionDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteRegionDataSource {
    suspend fun getRegions(lastRegionUpdate: Long): ResultWrapper<Failure, List<RegionDataModel>>
    suspend fun getCompositeRegions(): ResultWrapper<Failure, List<CompositeRegionModel>>
}
