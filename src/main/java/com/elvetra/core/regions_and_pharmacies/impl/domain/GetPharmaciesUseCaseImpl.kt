/*
 * Loads the pharmacy list by passing the call directly to PharmaciesRepository.
 */
package com.elvetra.core.regions_and_pharmacies.impl.domain

import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.domain.GetPharmaciesUseCase
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class GetPharmaciesUseCaseImpl @Inject constructor(
    private val pharmaciesRepository: PharmaciesRepository
): GetPharmaciesUseCase() {
    /**
     * params is never read, so any value or null gives the same call, and Success or Failure comes
     * from the repository as is.
     */
    override suspend fun run(params: Any?): ResultWrapper<Failure, List<PharmacyModel>> =
        pharmaciesRepository.getPharmacies()
}
