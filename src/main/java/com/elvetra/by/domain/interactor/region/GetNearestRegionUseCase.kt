/*
 * Picks the region of the pharmacy nearest to the given point, using the general region when no
 * point is given, when no pharmacy yields a usable distance, or when the region repository has
 * nothing for the winning id.
 */
package com.elvetra.by.domain.interactor.region

import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.domain.repository.core.IRegionRepo
import com.elvetra.by.tools.extension.calculateDistance
import io.reactivex.Single
import javax.inject.Inject

class GetNearestRegionUseCase @Inject constructor(
        private val regionRepo: IRegionRepo,
        private val pharmacyRepo: IPharmacyRepo) : SingleUseCase<Region, LatLng>() {

    override fun build(params: LatLng?): Single<Region> {
        // A null point cannot be measured, so the general region is returned without touching the
        // pharmacy list.
        if (params == null) return Single.fromCallable { Region.generalRegion }

        return pharmacyRepo.pharmacyListSingle.map { pharmacyList ->
            var maxDistance = Float.MAX_VALUE
            var nearestRegionId: Int? = null

            for (pharmacy in pharmacyList) {
                val distance = params.calculateDistance(pharmacy.latLng)
                // Results of -1 or lower are skipped; for distances 5.0, -1 and 3.0 the pharmacy
                // at 3.0 wins.
                if (distance <= -1) continue

                // The strict comparison keeps the earlier pharmacy when two distances tie.
                if (distance < maxDistance) {
                    maxDistance = distance
                    nearestRegionId = pharmacy.region.id
                }
            }

            if (nearestRegionId == null) Region.generalRegion
            else regionRepo.getRegion(nearestRegionId) ?: Region.generalRegion
        }
    }
}
