/*
 * Declares one paged suspend search for pharmacies. It is narrowed by region, sort order, four
 * Boolean flags and a set of pharmacy identifiers, and it returns a list or a Failure.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.multisearch.PharmacyMultiSearchDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteMultiDrugSearchDataSource {
    suspend fun getPharmacies(
        page: Int,
        limit: Int,
        sort: String,
        region: Int,
        userKey: String?,
        lsNum: String,
        isOpen: Boolean,
        isOrder: Boolean,
        isReserv: Boolean,
        isDelivery: Boolean,
        pharmacies: Set<String>,
    ): ResultWrapper<Failure, List<PharmacyMultiSearchDataModel>>
}
