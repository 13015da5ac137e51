/*
 * Fetches a user's drug kit for a region from ApiService and returns it as a single KitDrugsModel.
 * The raw response goes to processRequest, and its block converts each record with KitDrugsMapper,
 * keeping only the first. Network and argument exceptions on this path are returned as
 * ResultWrapper.Error values holding a Failure.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.KitDrugsModel
import com.elvetra.datasource.api.remote.RemoteKitDrugsDataSource
import com.elvetra.datasource.impl.mapper.KitDrugsMapper
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.BaseRemoteDataSource
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class RemoteKitDrugsDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val kitDrugsMapper: KitDrugsMapper
) : BaseRemoteDataSource(), RemoteKitDrugsDataSource {

    override suspend fun getKitDrugs(
        userKey: String,
        region: Int
    ): ResultWrapper<Failure, KitDrugsModel> {
        return try {
            val drugsPharmacyList =
                apiService.getKitDrugs(userKey, region)
            processRequest(drugsPharmacyList) {
                // On an empty list, first() throws NoSuchElementException; if that escapes
                // processRequest, the generic catch reports it as NetworkConnection.
                it.map { kitDrugsDto ->
                    kitDrugsMapper.map(kitDrugsDto)
                }.first()
            }
        } catch (e: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException keeps its message, with null becoming an empty string.
            ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
        } catch (e: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }
}
