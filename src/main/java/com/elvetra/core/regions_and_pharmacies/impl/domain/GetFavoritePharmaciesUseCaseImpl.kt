/*
 * Returns the favorite pharmacies by passing the call straight to PharmaciesRepository, and params
 * is ignored.
 */
package com.elvetra.core.regions_and_pharmacies.impl.domain

import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.domain.GetFavoritePharmaciesUseCase
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class GetFavoritePharmaciesUseCaseImpl @Inject constructor(
    private val pharmaciesRepository: PharmaciesRepository
) : GetFavoritePharmaciesUseCase() {
    /**
     * The repository's Success or Failure passes through unchanged, unlike the region use cases,
     * which wrap their own result in Success.
     */
    override suspend fun run(params: Any?): ResultWrapper<Failure, List<PharmacyModel>> =
        pharmaciesRepository.getFavoritePharmacies()
}
