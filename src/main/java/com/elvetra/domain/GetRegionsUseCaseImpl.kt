/*
 * Loads regions from the repository and, on success, returns them sorted by title with the region
 * matching the configured all-region id moved first; errors pass through unchanged.
 */
package com.elvetra.domain

import com.elvetra.common.api.domain.Region
import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class GetRegionsUseCaseImpl @Inject constructor(
    private val searchRegionsRepository: SearchRegionsRepository
) : GetRegionsUseCase() {

    override suspend fun run(params: Unit?): ResultWrapper<Failure, List<Region>> {
        return when (val result = searchRegionsRepository.getRegions()) {
            is ResultWrapper.Success -> {
                val allRegionId = BuildConfig.ALL_REGION_ID
                // A null configured id matches nothing, leaving a plain title sort.
                val all = result.data.find { allRegionId != null && it.regionId == allRegionId }
                val data = result.data.sortedBy { it.title }.toMutableList()
                if (all != null) {
                    // Removing before inserting keeps one copy; titles C, A, B with B matching
                    // give B, A, C.
                    data -= all
                    data.add(0, all)
                }
                ResultWrapper.Success(data)
            }
            is ResultWrapper.Error -> result
        }
    }

}
