/*
 * Exposes the repository's cached pharmacy list as a UseCase that takes Unit, because the cache
 * read needs no drug or region id. The ResultWrapper from getCacheDrugPharmacies is returned as
 * is, so a failure or a list passes straight through.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy

import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

class GetCacheDrugPharmaciesUseCaseImpl @Inject constructor(
    private val drugPharmaciesRepository: DrugPharmaciesRepository
) : UseCase<List<DrugPharmacyDataModel>, Unit>() {

    override suspend fun run(params: Unit): ResultWrapper<Failure, List<DrugPharmacyDataModel>> {
        return drugPharmaciesRepository.getCacheDrugPharmacies()
    }
}
