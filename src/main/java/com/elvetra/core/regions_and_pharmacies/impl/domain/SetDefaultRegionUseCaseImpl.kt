/*
 * Stores the region chosen by the caller as the default through RegionRepository.
 */
package com.elvetra.core.regions_and_pharmacies.impl.domain

import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class SetDefaultRegionUseCaseImpl @Inject constructor(
    private val regionRepository: RegionRepository
) : SetDefaultRegionUseCase() {
    /**
     * params.regionId is written as given, with no checks, and the result is always Success unless
     * the repository throws.
     */
    override suspend fun run(params: Params): ResultWrapper<Failure, Any> = ResultWrapper.Success(
        regionRepository.setDefaultRegionId(params.regionId)
    )
}
