/*
 * Contract that holds a last location pair and measures a Float distance from given coordinates to
 * a pair.
 */
package com.elvetra.common.api.tools

interface LocationHelper {
    val lastLocation: Pair<Double, Double>
    fun distanceTo(latitude: Double, longitude: Double, lastLocation: Pair<Double, Double>): Float
}
