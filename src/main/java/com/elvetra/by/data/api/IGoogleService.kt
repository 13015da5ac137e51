/*
 * Describes the Directions request that GoogleService sends through Retrofit, with all five
 * arguments sent as query parameters.
 */
package com.elvetra.by.data.api

import com.elvetra.by.data.dto.RouteDTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IGoogleService {

    @GET("/maps/api/directions/json")
    fun getRoute(@Query("origin") position: String, @Query("destination") destination: String, @Query("sensor") sensor: Boolean, @Query("language") language: String, @Query("key") key: String): Single<RouteDTO>

    /**
     * Status values defined by the Directions API: OK means a route was found, and the others name
     * why none was returned.
     */
    companion object {

        const val ROUTE_OK: String = "OK"
        const val ROUTE_NOT_FOUND: String = "NOT_FOUND"
        const val ZERO_RESULTS: String = "ZERO_RESULTS"
        const val MAX_WAYPOINTS_EXCEEDED: String = "MAX_WAYPOINTS_EXCEEDED"
        const val INVALID_REQUEST: String = "INVALID_REQUEST"
        const val OVER_QUERY_LIMIT: String = "OVER_QUERY_LIMIT"
        const val REQUEST_DENIED: String = "REQUEST_DENIED"
        const val UNKNOWN_ERROR: String = "UNKNOWN_ERROR"

    }

}
