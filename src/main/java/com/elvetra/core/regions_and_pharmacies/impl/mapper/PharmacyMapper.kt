package com.elvetra.core.regions_and_pharmacies.impl.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.common.api.tools.toMessage
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.datasource.api.model.PharmacyDataModel
import com.elvetra.datasource.api.model.getPharmacyHourState
import com.elvetra.datasource.api.model.isOpen
import javax.inject.Inject

class PharmacyMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val locationHelper: LocationHelper,
) {

    /**
     * pharmacies holds favourite ids as strings, so pharmacyId is matched through toString().
     * Without location permission, distance is 0F and lastLocation is not used.
     */
    fun map(
        data: PharmacyDataModel,
        pharmacies: Set<String>,
        lastLocation: Pair<Double, Double>,
        hasLocationPermissions: Boolean
    ) = data.run {
        // Open state and hour state are both derived from the same data model, so isOpen and workHour
        // describe the same record.
        val isOpen = isOpen()
        val hour = getPharmacyHourState()
        // A phone value "1;2" becomes ["1", "2"]. An empty phone string gives a list with one
        // empty entry. isOpen24 is true only when the value is exactly 1.
        PharmacyModel(
            pharmacyId = pharmacyId,
            name = name,
            address = address,
            phones = phone.split(";"),
            lat = lat,
            lng = lng,
            mon = mon,
            tue = tue,
            wed = wed,
            thu = thu,
            fri = fri,
            sat = sat,
            sun = sun,
            regionId = regionId,
            regionName = regionName,
            isOpen = isOpen,
            isOpen24 = data.is24 == 1,
            isFavorite = pharmacies.contains(pharmacyId.toString()),
            workHour = hour.toMessage(resourceProvider),
            workFrom = "",
            workTo = "",
            distance = if (hasLocationPermissions) locationHelper.distanceTo(
                data.lat,
                data.lng,
                lastLocation
            ) else 0F,
            isReservation = isReservation,
            isPreferentialOrder = isPreferentialOrder,
            isProduction = isProduction,
            updateAt = updateAt
        )
    }
}
