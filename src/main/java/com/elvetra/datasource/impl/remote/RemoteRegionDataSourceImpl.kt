/*
 * Fetches region lists and composite region links from ApiService, maps each response item into a
 * data model inside processRequest, and turns thrown exceptions into ResultWrapper.Error values
 * carrying a NetworkFailure. Both methods repeat the same catch ladder, so a change to the error
 * mapping has to be made in each.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.CompositeRegionModel
import com.elvetra.datasource.api.model.RegionDataModel
import com.elvetra.datasource.api.remote.RemoteRegionDataSource
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.BaseRemoteDataSource
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class RemoteRegionDataSourceImpl @Inject constructor(
    private val apiService: ApiService
) : BaseRemoteDataSource(), RemoteRegionDataSource {

    /**
     * lastRegionUpdate goes to the API unchanged, and the map keeps the response order, yielding
     * one RegionDataModel per item.
     */
    override suspend fun getRegions(lastRegionUpdate: Long): ResultWrapper<Failure, List<RegionDataModel>> =
        try {
            apiService.getRegions(lastRegionUpdate).processRequest { regionsResponse ->
                regionsResponse.map { region ->
                    RegionDataModel(
                        region.regionId,
                        region.name,
                        // a non-numeric pharmacy count is treated as zero
                        try {
                            // toInt also throws for out-of-range or empty text, so "3000000000" or
                            // "" both become 0; catching NumberFormatException here, per item,
                            // keeps one bad count from failing the whole list through the outer
                            // IllegalArgumentException catch, since NumberFormatException is a
                            // subclass of it.
                            region.countPharmacy.toInt()
                        } catch (e: NumberFormatException) {
                            0
                        }
                    )
                }
            }
        } catch (e: UnknownHostException) {
            // The specific catches must stay above the general Exception catch, which would
            // otherwise take these exceptions first.
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
        } catch (e: Exception) {
            // Any other exception is reported as NetworkConnection, even when it is not network
            // related.
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }

    override suspend fun getCompositeRegions(): ResultWrapper<Failure, List<CompositeRegionModel>> =
        try {
            apiService.getCompositeRegion().processRequest { regionsResponse ->
                regionsResponse.map { region ->
                    CompositeRegionModel(region.regionId, region.includeRegionId)
                }
            }
        } catch (e: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
        } catch (e: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
}
