/*
 * Turns a remote route lookup between two coordinates into one list of map points and a total
 * distance. build asks the repository for the route. On an OK status it walks routes, legs and
 * steps, summing step distances and decoding each step's encoded polyline with decodePoly,
 * appending the points in order. Any other status makes the Single fail with a message from string
 * resources.
 */
package com.elvetra.by.domain.interactor.google

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.R
import com.elvetra.by.data.dto.RouteDTO
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IGoogleMapRepo

import io.reactivex.Single

import javax.inject.Inject

/**
 * Get Google map route
 */
class GetGoogleMapRouteUseCase @Inject constructor(
        private val context: Context,
        private val repo: IGoogleMapRepo
) : SingleUseCase<GetGoogleMapRouteUseCase.OutData, GetGoogleMapRouteUseCase.Param>() {

    /**
     * The status is compared ignoring case, so "ok" also counts as success; anything thrown inside
     * map becomes the Single's error.
     */
    override fun build(params: Param): Single<OutData> =
            repo.getRouteRemote(params.from, params.to).map { route: RouteDTO ->
                if (route.status.equals("OK", ignoreCase = true)) {
                    val polyline: MutableList<LatLng> = mutableListOf()
                    // Running total of step distance values; a step with no distance or no value
                    // adds 0, so a route with no steps yields 0.
                    var distance = 0f
                    route.routes.orEmpty().forEach { route1 ->
                        route1.legs.orEmpty().forEach { leg ->
                            leg.steps.orEmpty().forEach { step ->
                                distance += (step.distance?.value?.toFloat() ?: 0f)
                                // A missing polyline is decoded as an empty string, which adds no
                                // points because the decode loop never runs.
                                polyline.addAll(decodePoly(step.polyline?.points ?: ""))
                            }
                        }
                    }
                    OutData(polyline, distance)

                } else {
                    // Each known failure status has its own string resource; any status not listed
                    // falls back to the ZERO_RESULTS message.
                    when {
                        route.status.equals("NOT_FOUND", ignoreCase = true) -> {
                            throw Throwable(context.getString(R.string.ROUTE_NOT_FOUND))
                        }
                        route.status.equals("ZERO_RESULTS", ignoreCase = true) -> {
                            throw Throwable(context.getString(R.string.ZERO_RESULTS))
                        }
                        route.status.equals("MAX_WAYPOINTS_EXCEEDED", ignoreCase = true) -> {
                            throw Throwable(context.getString(R.string.MAX_WAYPOINTS_EXCEEDED))
                        }
                        route.status.equals("INVALID_REQUEST", ignoreCase = true) -> {
                            throw Throwable(context.getString(R.string.INVALID_REQUEST))
                        }
                        route.status.equals("OVER_QUERY_LIMIT", ignoreCase = true) -> {
                            throw Throwable(context.getString(R.string.OVER_QUERY_LIMIT))
                        }
                        route.status.equals("REQUEST_DENIED", ignoreCase = true) -> {
                            throw Throwable(context.getString(R.string.REQUEST_DENIED))
                        }
                        route.status.equals("UNKNOWN_ERROR", ignoreCase = true) -> {
                            throw Throwable(context.getString(R.string.UNKNOWN_ERROR))
                        }
                        else -> throw Throwable(context.getString(R.string.ZERO_RESULTS))
                    }
                }
            }

    /**
     * Decodes an encoded polyline string into a list of coordinates
     */
    private fun decodePoly(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        // Each pass reads one latitude value and then one longitude value, producing one point per
        // pair.
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Characters are offset by 63. The low 5 bits are payload, packed lowest chunk
                // first, and the 0x20 bit means another chunk follows.
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // Undoes the sign folding, where an odd result is negative: result 3 gives (1).inv() =
            // -2, while result 4 gives 2.
            val dlat =
                if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
            // Values are deltas from the previous point, so the sums hold absolute coordinates
            // scaled by 1E5; for example, 3850000 becomes 38.5.
            lat += dlat

            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng =
                if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
            lng += dlng

            val p = LatLng(lat.toDouble() / 1E5, lng.toDouble() / 1E5)
            poly.add(p)
        }
        return poly
    }

    class Param(val from: LatLng, val to: LatLng)

    class OutData(val polyline: List<LatLng>, val distance: Float)
}
