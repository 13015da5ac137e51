/*
 * Declares one suspend call that sends an error report about a drug at a pharmacy, with ids and
 * prices as strings and an Int errorType. It yields Unit or a Failure.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteReportBugDataSource {
    suspend fun saveErrorInfo(
        userKey: String,
        email: String,
        pharmacyId: String,
        drugId: String,
        errorType: Int,
        priceError: String,
        priceVar: String,
        drugName: String
    ): ResultWrapper<Failure, Unit>
}
