/*
 * Resets the default region to the build-time ALL_REGION_ID through RegionRepository, the same
 * write path that SetDefaultRegionUseCaseImpl uses.
 */
package com.elvetra.core.regions_and_pharmacies.impl.domain

import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase
import com.elvetra.tools.BuildConfig
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class ClearDefaultRegionUseCaseImpl @Inject constructor(
    private val regionRepository: RegionRepository
) : ClearDefaultRegionUseCase() {
    /**
     * Never returns a Failure, and an exception from the repository propagates out of run.
     */
    override suspend fun run(params: Unit): ResultWrapper<Failure, Any> = ResultWrapper.Success(
        regionRepository.setDefaultRegionId(BuildConfig.ALL_REGION_ID)
    )
}
