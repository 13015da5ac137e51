/*
 * Copies a domain Region into a RegionViewModel field by field, turning the pharmacy count into
 * text; it keeps no state, so one instance can be reused.
 */
package com.elvetra.feature.search.impl.presentation.mapper

import com.elvetra.common.api.domain.Region
import com.elvetra.presentation.model.RegionViewModel
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

class SearchRegionMapper @Inject constructor() : Mapper<Region, RegionViewModel> {

    override fun map(data: Region) = RegionViewModel(
        regionId = data.regionId,
        title = data.title,
        count = data.countPharmacy.toString(),
        isDefault = data.isDefault,
        isAllRegion = data.isAllRegion
    )

}
