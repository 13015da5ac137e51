/*
 * Loads pharmacies for a region and all its included regions, narrowed by search text and filter
 * flags, then returns them in the requested order. run expands the region through the region
 * repository and passes each selected Filter to the pharmacy repository as a boolean. An error
 * from that query is returned unchanged. Otherwise the list is sorted, with favorites ahead of the
 * others within each group.
 */
package com.elvetra.feature.all_pharmacies.impl.domain

import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.feature.all_pharmacies.impl.presentation.model.Filter
import com.elvetra.feature.all_pharmacies.impl.presentation.model.Sort
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

import kotlin.comparisons.compareBy

class GetAllPharmaciesByFiltersUseCaseImpl @Inject constructor(
    private val pharmaciesRepository: PharmaciesRepository,
    private val regionRepository: RegionRepository,
) : GetAllPharmaciesByFiltersUseCase() {

    override suspend fun run(params: Params): ResultWrapper<Failure, List<PharmacyModel>> {
        val regionId = params.regionId
        // If the region has no included regions, the query uses the region alone, e.g. region 5
        // with none becomes [5].
        val regions = regionRepository.getIncludeRegions(regionId).ifEmpty { listOf(regionId) }
        // Each flag is true only when its Filter is in params.filters, so an empty set sends all
        // false.
        val filters = pharmaciesRepository.getPharmacies(
            search = params.search,
            regionIdList = regions,
            isOpen24 = params.filters.contains(Filter.Open24),
            isOnline = params.filters.contains(Filter.Online),
            isOnlineReserve = params.filters.contains(Filter.OnlineReserve),
            isPreferentialOrder = params.filters.contains(Filter.PreferentialLeave),
            isProduction = params.filters.contains(Filter.Production),
        )
        when (filters) {
            is ResultWrapper.Error -> return ResultWrapper.Error(filters.error)
            is ResultWrapper.Success -> {
                val list = when (params.sort) {
                    // Since false sorts before true, negating isFavorite puts favorites first;
                    // ties are then ordered by name.
                    Sort.Name -> filters.data.sortedWith(compareBy({ !it.isFavorite }, { it.name }))
                    Sort.Address -> filters.data.sortedWith(compareBy({ !it.isFavorite }, { it.address }))
                    // The address check outranks favorites here, so a favorite that matches it
                    // still sorts after every non-matching entry. Distances 0 and 2.5 become
                    // Float.MAX_VALUE and 2.5, so 2.5 comes first.
                    Sort.Distance -> filters.data.sortedWith(
                        compareBy(
                            // Warehouses and entries without an address go last
                            { it.address.isBlank() || it.address.contains("склад", ignoreCase = true) || it.name.contains("Apteka.by", ignoreCase = true) },
                            { !it.isFavorite },
                            // Unknown (non-positive) distances go last
                            { it.distance.takeIf { d -> d > 0f } ?: Float.MAX_VALUE }
                        )
                    )
                }
                return ResultWrapper.Success(list)
            }
        }
    }
}
