/*
 * Use case that loads the favorite pharmacies, sets each one's distance from an optional location,
 * and returns them nearest first.
 */
package com.elvetra.by.domain.interactor.favorite.pharmacy

import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.tools.extension.calculateDistance
import io.reactivex.Single
import javax.inject.Inject

class GetFavoritePharmacyListUseCase @Inject internal constructor(
    private val pharmacyRepo: IPharmacyRepo
) : SingleUseCase<List<Pharmacy>, LatLng?>() {

    override fun build(params: LatLng?) = Single.fromCallable {
        // Distances are written into the objects first, so sortedBy, which builds a new
        // stable-sorted list, compares fresh values.
        pharmacyRepo.getFavoritePharmacyList().apply {
            forEach {
                it.distance = params.calculateDistance(it.latLng)
            }
        }.sortedBy {
            it.distance
        }
    }
}
