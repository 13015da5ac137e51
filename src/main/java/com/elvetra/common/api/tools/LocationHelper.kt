package com.elvetra.common.api.tools

interface LocationHelper {
    /**
     * A null value means no location is available.
     */
    val lastLocation: Pair<Double, Double>? //null - don't location
    fun distanceTo(latitude: Double, longitude: Double, lastLocation: Pair<Double, Double>?): Float
}
