/*
 * Submits a bug report by delegating to the remote data source. It adds the stored account's user
 * key and turns the pharmacy and drug ids into strings.
 */
package com.elvetra.by.features.reportbug

import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.remote.RemoteReportBugDataSource
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class ReportBugRepositoryImpl @Inject constructor(
    private val remote: RemoteReportBugDataSource,
    private val localAccountDataSource: LocalAccountDataSource
) : ReportBugRepository {

    /**
     * The account is read on each call. In the remote call the user key comes first and drugName
     * moves to the end, and the remote result is returned as it is.
     */
    override suspend fun saveErrorInfo(
        email: String,
        pharmacyId: Int,
        drugId: Int,
        drugName: String,
        errorType: Int,
        priceError: String,
        priceVar: String
    ): ResultWrapper<Failure, Unit> =
        remote.saveErrorInfo(
            localAccountDataSource.account.userKey,
            email,
            pharmacyId.toString(),
            drugId.toString(),
            errorType,
            priceError,
            priceVar,
            drugName
        )
}
