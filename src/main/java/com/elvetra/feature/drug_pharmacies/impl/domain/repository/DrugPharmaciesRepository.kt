/*
 * Declares suspend access to DrugPharmacyDataModel lists: a fetch and a new-page fetch, each for a
 * drug id and region id, plus a cached list read that takes no arguments.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.repository

import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface DrugPharmaciesRepository {

    suspend fun getDrugPharmacies(
        drugId: Int,
        regionId: Int
    ): ResultWrapper<Failure, List<DrugPharmacyDataModel>>

    suspend fun getDrugPharmaciesNewPage(
        drugId: Int,
        regionId: Int
    ): ResultWrapper<Failure, List<DrugPharmacyDataModel>>

    suspend fun getCacheDrugPharmacies(): ResultWrapper<Failure, List<DrugPharmacyDataModel>>

}
