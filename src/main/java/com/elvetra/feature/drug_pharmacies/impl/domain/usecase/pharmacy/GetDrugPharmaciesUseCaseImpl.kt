/*
 * Wraps the repository's main pharmacy fetch in a UseCase: run reads the drug id and region id
 * from GetDrugPharmaciesParams, calls getDrugPharmacies with them, and returns its ResultWrapper
 * of Failure or pharmacy list unchanged.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy

import com.elvetra.core.ui.filters.Filter
import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

class GetDrugPharmaciesUseCaseImpl @Inject constructor(
    private val drugPharmaciesRepository: DrugPharmaciesRepository
) : UseCase<List<DrugPharmacyDataModel>, GetDrugPharmaciesUseCaseImpl.GetDrugPharmaciesParams>() {

    override suspend fun run(params: GetDrugPharmaciesParams): ResultWrapper<Failure, List<DrugPharmacyDataModel>> {
        // Arguments go in drugId, regionId order to match the repository signature, and because
        // both are Int, swapping them would still compile.
        return drugPharmaciesRepository.getDrugPharmacies(
            params.drugId,
            params.regionId
        )
    }

    data class GetDrugPharmaciesParams(
        val drugId: Int,
        val regionId: Int,
        val filters: List<Filter>
    )
}
