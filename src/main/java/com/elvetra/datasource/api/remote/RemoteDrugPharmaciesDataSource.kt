/*
 * Declares one suspend call that lists the pharmacies for a drug id. Region, limit and page are
 * nullable, so a caller may leave any of them unset.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteDrugPharmaciesDataSource {
    suspend fun getPharmacies(
        drugId: Int,
        region: Int?,
        limit: Int?,
        page: Int?
    ): ResultWrapper<Failure, List<DrugPharmacyDataModel>>
}
