/*
 * Supplies the last stored location and the distance in metres from it to a point, using a
 * spherical law-of-cosines formula on coordinates converted from degrees to radians.
 */
package com.elvetra.by.tools

import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.datasource.api.local.LocalAccountDataSource
import javax.inject.Inject
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

class LocationHelperImpl @Inject constructor(private val dataSource: LocalAccountDataSource) : LocationHelper {

    /**
     * Read from the local account data source on each access.
     */
    override val lastLocation: Pair<Double, Double>
        get() = dataSource.lastLocation

    override fun distanceTo(latitude: Double, longitude: Double, lastLocation: Pair<Double, Double>): Float {
        // A zero latitude or longitude on either point is treated as no location, so the distance
        // is 0 rather than computed.
        if (lastLocation.first == 0.0 || lastLocation.second == 0.0 || latitude == 0.0 || longitude == 0.0) {
            return 0f
        }
        return meterDistanceBetweenPoints(latitude, longitude, lastLocation.first, lastLocation.second).toFloat()
    }

    private fun meterDistanceBetweenPoints(
        latitude: Double,
        longitude: Double,
        lastLatitude: Double,
        lastLongitude: Double
    ): Double {
        // degrees per radian
        val pk = 57.29578f
        val lat1 = latitude / pk
        val lng1 = longitude / pk

        val lat2 = lastLatitude / pk
        val lng2 = lastLongitude / pk

        // great-circle distance in metres on a sphere of radius 6366 km
        return 6366000 * acos(
            cos(lat1) * cos(lng1) * cos(lat2) * cos(lng2) +
                cos(lat1) * sin(lng1) * cos(lat2) * sin(lng2) +
                sin(lat1) * sin(lat2)
        )
    }
}
