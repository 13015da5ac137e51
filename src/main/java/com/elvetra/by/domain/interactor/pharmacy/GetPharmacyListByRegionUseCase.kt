/*
 * Builds a lazy Rx query that loads pharmacies for a region code, optionally keeps only open ones,
 * and sorts them with favorites first. Codes 0, 1000 and 23 choose favorites, all, or a fixed
 * region group, and any other code is passed to the per-region call.
 */
package com.elvetra.by.domain.interactor.pharmacy

import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.tools.extension.calculateDistance
import io.reactivex.Single
import javax.inject.Inject

class GetPharmacyListByRegionUseCase @Inject constructor(private val pharmacyRepo: IPharmacyRepo) : SingleUseCase<List<Pharmacy>, GetPharmacyListByRegionUseCase.Param>() {



    override fun build(params: Param): Single<List<Pharmacy>> {

        // Each branch yields an unsubscribed Single, and later steps only chain map onto it.
        var useCase = when (params.regionId) {

            // favorites only
            0 -> pharmacyRepo.getPharmacyListSingle().map { it.filter { it.isFavorite } }

            // all pharmacies
            1000 -> pharmacyRepo.getPharmacyListSingle()

            // group of several regions
            23 -> {
                val minskRegion = arrayListOf(58, 49, 54, 60, 45, 44, 7, 2, 61)
                pharmacyRepo.getPharmacyListByRegionSingle(minskRegion)
            }

            else -> pharmacyRepo.getPharmacyListByRegionSingle(params.regionId)

        }

        if (params.isOnlyOpened) {
            // Filtering before sorting means distances are computed only for kept pharmacies.
            useCase = useCase.map { it.filter{it.isOpen()} }// check if pharmacy is open
        }

        useCase = if (params.myLatLng != null) {
            // favorites first, then by distance
            useCase.map {
                // This writes distance onto the repo's own Pharmacy objects, which the sort then
                // reads.
                it.forEach{ it.distance = calculateDistance(params.myLatLng, it.getLatLng()) }
                // false orders before true, so a favorite 5 km away precedes a non-favorite 1 km
                // away.
                it.sortedWith(compareBy<Pharmacy>{ !it.isFavorite }.thenBy { it.distance })
            }
        } else {
            // favorites first, then by name
            useCase.map {
                it.sortedWith(compareBy<Pharmacy>{ !it.isFavorite }.thenBy { it.name })
            }
        }

        return useCase

    }


    class Param(
        val regionId: Int,
        val isOnlyOpened: Boolean = false,
        val myLatLng: LatLng? = null)


}
