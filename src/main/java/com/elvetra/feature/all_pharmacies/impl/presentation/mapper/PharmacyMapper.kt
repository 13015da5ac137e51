/*
 * Contract for turning a pharmacy data model into its display model, with flags for the region
 * prefix and for showing distance.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mapper

import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.feature.all_pharmacies.impl.presentation.model.PharmacyViewModel

interface PharmacyMapper {
    fun map(
        data: PharmacyModel,
        withRegionName: Boolean,
        hasLocationPermissions: Boolean
    ): PharmacyViewModel
}
