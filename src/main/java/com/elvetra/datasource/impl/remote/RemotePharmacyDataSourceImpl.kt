/*
 * Fetches the pharmacy list from the remote API and turns each returned item into a
 * PharmacyDataModel, putting a default in place of every missing field. The mapping lambda is
 * handed to processRequest, and whatever it returns is the method's result. Lookup failures,
 * timeouts and argument errors each become their own Failure inside ResultWrapper.Error. Any other
 * exception is reported as a general connection failure.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.PharmacyDataModel
import com.elvetra.datasource.api.remote.RemotePharmacyDataSource
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.BuildConfig
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.extension.date_from_yyyy_MM_dd_HH_mm_ss

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

import javax.inject.Inject

class RemotePharmacyDataSourceImpl @Inject constructor(
    private val apiService: ApiService
) : RemotePharmacyDataSource {

    /**
     * lastRegionUpdate goes unchanged to ApiService.getPharmacyList.
     */
    override suspend fun getPharmacyList(lastRegionUpdate: Long): ResultWrapper<Failure, List<PharmacyDataModel>> {
        return try {
            val request = apiService.getPharmacyList(lastRegionUpdate)
            request.processRequest {
                it.map {
                    // Missing numbers become 0, missing text becomes empty, and a missing region
                    // becomes BuildConfig.ALL_REGION_ID. is24 stays an Int, while the other three
                    // flags are true only when the value converts to 1: 1 gives true, 2 or null
                    // give false. When updateAt yields no date, the current time is used.
                    PharmacyDataModel(
                        it.pharmacyId ?: 0,
                        it.pharmacyName.orEmpty(),
                        it.address.orEmpty(),
                        it.phones.orEmpty(),
                        it.lat ?: 0.0,
                        it.lng ?: 0.0,
                        it.mon.orEmpty(),
                        it.tue.orEmpty(),
                        it.wed.orEmpty(),
                        it.thu.orEmpty(),
                        it.fri.orEmpty(),
                        it.sat.orEmpty(),
                        it.sun.orEmpty(),
                        it.regionId ?: BuildConfig.ALL_REGION_ID,
                        it.regionName.orEmpty(),
                        it.is24?.toInt() ?: 0,
                        it.isReservation?.toInt()?.equals(1) ?: false,
                        it.isPreferentialOrder?.toInt()?.equals(1) ?: false,
                        it.isManufacturer?.toInt()?.equals(1) ?: false,
                        it.updateAt.date_from_yyyy_MM_dd_HH_mm_ss() ?: Date()
                    )
                }
            }
        } catch (e: UnknownHostException) {
            // These specific catches must stay above the Exception catch, or that catch would take
            // them first.
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            // A null message is passed on as an empty string.
            ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
        } catch (e: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }
}
