/*
 * Builds the region list for display, reading the repository regions on each subscription and,
 * when favorite pharmacies exist, putting the favorite region at the front.
 */
package com.elvetra.by.domain.interactor.region

import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.domain.repository.core.IRegionRepo
import io.reactivex.Single
import javax.inject.Inject

class GetRegionListUseCase @Inject constructor(
        private val regionRepo: IRegionRepo,
        private val pharmacyRepo: IPharmacyRepo) : SingleUseCase<List<Region>, Unit>() {

    override fun build(params: Unit): Single<List<Region>> {
        return Single.fromCallable {
            // toMutableList makes a new list, so inserting the favorite entry leaves the
            // repository list untouched.
            val regionList = regionRepo.regionList.toMutableList()
            with(pharmacyRepo.favoritePharmacyCount) {
                // this@with is the favorite count; with 3 favorites the list starts with the
                // favorite region carrying pharmacyCount 3, and with 0 it is left out.
                if (this != 0) regionList.add(0, Region.getFavoriteRegion().apply { pharmacyCount = this@with })
            }

            regionList
        }
    }
}
