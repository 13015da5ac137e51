/*
 * Wraps the repository's new-page pharmacy fetch in a UseCase: run unpacks GetDrugPharmaciesParams
 * and hands the drug id and region id to getDrugPharmaciesNewPage, returning its ResultWrapper
 * unchanged.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy

import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

class GetDrugPharmaciesNewPageUseCaseImpl @Inject constructor(
    private val drugPharmaciesRepository: DrugPharmaciesRepository
) : UseCase<List<DrugPharmacyDataModel>, GetDrugPharmaciesNewPageUseCaseImpl.GetDrugPharmaciesParams>() {

    override suspend fun run(params: GetDrugPharmaciesParams): ResultWrapper<Failure, List<DrugPharmacyDataModel>> {
        return drugPharmaciesRepository.getDrugPharmaciesNewPage(params.drugId, params.regionId)
    }

    /**
     * This params type is nested in this use case and is separate from the same-named type in
     * GetDrugPharmaciesUseCaseImpl, which also carries filters, so callers must qualify the one
     * they build.
     */
    data class GetDrugPharmaciesParams(
        val drugId: Int,
        val regionId: Int
    )
}
