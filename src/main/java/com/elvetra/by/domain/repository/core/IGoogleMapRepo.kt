/*
 * Declares a single remote lookup that returns, as a Single, a route between two map coordinates.
 */
package com.elvetra.by.domain.repository.core

import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.data.dto.RouteDTO

import io.reactivex.Single

interface IGoogleMapRepo {
    fun getRouteRemote(from: LatLng, to: LatLng): Single<RouteDTO>
}
