/*
 * Declares one suspend call that fetches the pharmacy list for a Long lastRegionUpdate and yields
 * the list or a Failure.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.PharmacyDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemotePharmacyDataSource {
    suspend fun getPharmacyList(lastRegionUpdate: Long): ResultWrapper<Failure, List<PharmacyDataModel>>
}
