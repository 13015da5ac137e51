/*
 * Converts domain regions into RegionViewModel items, flags the default one, announces it, then
 * publishes the whole list.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.common.api.domain.Region
import com.elvetra.presentation.model.RegionViewModel

internal class SetRegionsHandler(
    private val sendEffect: (AllPharmaciesMviViewModel.Effect) -> Unit,
    private val defaultRegionId: Int
) : (List<Region>) -> Unit {

    override fun invoke(regions: List<Region>) {
        val viewModelRegions = regions.map {
            RegionViewModel(
                regionId = it.regionId,
                title = it.title,
                count = it.countPharmacy.toString(),
                isDefault = it.regionId == defaultRegionId,
                isAllRegion = it.isAllRegion
            )
        }

        // Only the first region whose id equals defaultRegionId is announced; with no match, no
        // ChangedDefaultRegion is sent, but SetRegions still goes out.
        viewModelRegions.find { it.isDefault }
            ?.also { sendEffect(AllPharmaciesMviViewModel.Effect.ChangedDefaultRegion(it)) }
        sendEffect(AllPharmaciesMviViewModel.Effect.SetRegions(viewModelRegions))
    }
}
