/*
 * Sends a user's error report through ApiService.saveErrorInfo and reports the outcome as a
 * ResultWrapper<Failure, Unit>. The empty lambda given to processRequest yields Unit, so the
 * result carries only success or failure. Thrown exceptions are mapped to the same NetworkFailure
 * values as in the region data source.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.remote.RemoteReportBugDataSource
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.BaseRemoteDataSource
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class RemoteReportBugDataSourceImpl @Inject constructor(
    private val apiService: ApiService
) : BaseRemoteDataSource(), RemoteReportBugDataSource {

    /**
     * Arguments are passed by position and most are String, so reordering either parameter list
     * still compiles but sends values in the wrong fields.
     */
    override suspend fun saveErrorInfo(
        userKey: String,
        email: String,
        pharmacyId: String,
        drugId: String,
        errorType: Int,
        priceError: String,
        priceVar: String,
        drugName: String
    ): ResultWrapper<Failure, Unit> =
        try {
            // All fields are sent to the API as they are.
            apiService.saveErrorInfo(
                userKey,
                email,
                pharmacyId,
                drugId,
                errorType,
                priceError,
                priceVar,
                drugName
            ).processRequest {}
        } catch (e: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
        } catch (e: Exception) {
            // Any exception not matched above, network related or not, becomes NetworkConnection.
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
}
