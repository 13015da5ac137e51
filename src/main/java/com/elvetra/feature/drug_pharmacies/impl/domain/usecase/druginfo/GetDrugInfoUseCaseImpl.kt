/*
 * Chooses the drug info source for a UseCase run: the params flag sends the drug id to either the
 * remote or the local lookup of DrugInfoRepository, and that ResultWrapper is passed back
 * unchanged.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.usecase.druginfo

import com.elvetra.feature.drug_pharmacies.impl.domain.model.DrugInfoModel
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugInfoRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

class GetDrugInfoUseCaseImpl @Inject constructor(
    private val drugPharmaciesRepository: DrugInfoRepository
) : UseCase<DrugInfoModel, GetDrugInfoUseCaseImpl.DrugInfoParams>() {

    override suspend fun run(params: DrugInfoParams): ResultWrapper<Failure, DrugInfoModel> {
        // isRemote defaults to true, so DrugInfoParams(5) goes to getRemoteDrugInfo(5), and only
        // DrugInfoParams(5, false) reads locally.
        return if (params.isRemote) {
            drugPharmaciesRepository.getRemoteDrugInfo(params.drugId)
        } else {
            drugPharmaciesRepository.getLocalDrugInfo(params.drugId)
        }
    }

    data class DrugInfoParams(
        val drugId: Int,
        val isRemote: Boolean = true
    )
}
