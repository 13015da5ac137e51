/*
 * Converts a data-layer region into the domain RegionModel, copying the id, name and pharmacy
 * count field for field.
 */
package com.elvetra.core.regions_and_pharmacies.impl.mapper

import com.elvetra.core.regions_and_pharmacies.api.model.RegionModel
import com.elvetra.datasource.api.model.RegionDataModel
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

class RegionMapper @Inject constructor() : Mapper<RegionDataModel, RegionModel> {

    /**
     * The mapper holds no state, so each result depends only on data.
     */
    override fun map(data: RegionDataModel) = data.run {
        RegionModel(
            regionId = regionId,
            name = name,
            countPharmacy = countPharmacy
        )
    }

}
