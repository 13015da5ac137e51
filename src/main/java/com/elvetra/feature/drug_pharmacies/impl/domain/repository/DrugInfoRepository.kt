/*
 * Declares remote and local suspend lookups of a DrugInfoModel by drug id, each wrapped in a
 * ResultWrapper with Failure.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.repository

import com.elvetra.feature.drug_pharmacies.impl.domain.model.DrugInfoModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface DrugInfoRepository {

    suspend fun getRemoteDrugInfo(drugId: Int): ResultWrapper<Failure, DrugInfoModel>

    suspend fun getLocalDrugInfo(drugId: Int): ResultWrapper<Failure, DrugInfoModel>
}
