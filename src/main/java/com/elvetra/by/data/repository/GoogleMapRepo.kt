package com.elvetra.by.data.repository

import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.data.api.IGoogleService
import com.elvetra.by.data.dto.RouteDTO
import com.elvetra.by.domain.repository.core.IGoogleMapRepo
import io.reactivex.Single

class GoogleMapRepo(private val service: IGoogleService) : IGoogleMapRepo {
    override fun getRouteRemote(from: LatLng, to: LatLng): Single<RouteDTO> {
        // Coordinates go as "lat,lng" text, e.g. 53.9,27.56; language sets the reply text to
        // Russian.
        return service.getRoute("${from.latitude},${from.longitude}", "${to.latitude},${to.longitude}", sensor = true, language = "ru", key = "YOUR_GOOGLE_MAPS_API_KEY")
    }

}
