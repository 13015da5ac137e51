/*
 * Declares two suspend calls that list a pharmacy's drugs, one for classified drugs and one for
 * drugs that are not classified. Both take the same paging, sort and filter arguments and return a
 * list or a Failure.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.pharmacy.DrugAssortDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemotePharmacyAssortDataSource {
    suspend fun getClassifiedDrugs(
        pharmacyId: Int,
        page: Int,
        sort: String,
        limit: Int,
        filter: String
    ): ResultWrapper<Failure, List<DrugAssortDataModel>>

    suspend fun getNotClassifiedDrugs(
        pharmacyId: Int,
        page: Int,
        sort: String,
        limit: Int,
        filter: String
    ): ResultWrapper<Failure, List<DrugAssortDataModel>>
}
