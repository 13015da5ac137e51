/*
 * Declares the suspend call that submits a bug report and returns either a Failure or Unit in a
 * ResultWrapper.
 */
package com.elvetra.by.features.reportbug

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface ReportBugRepository {
    suspend fun saveErrorInfo(
        email: String,
        pharmacyId: Int,
        drugId: Int,
        drugName: String,
        errorType: Int,
        priceError: String,
        priceVar: String
    ): ResultWrapper<Failure, Unit>
}
