/*
 * Looks up the pharmacies that carry a given drug, stores them in the repository's found-pharmacy
 * cache and emits the list. For the favorite region the search covers all regions, and the result
 * is narrowed to the user's favorite pharmacies. In both cases an empty favorite match, or an
 * IllegalStateException from the search, is reported as PharmacyNotFoundException.
 */
package com.elvetra.by.domain.interactor.search

import com.elvetra.by.data.api.ApiError
import com.elvetra.by.domain.entity.Drug
import com.elvetra.by.domain.entity.FoundPharmacy
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.domain.repository.core.ISearchRepo
import io.reactivex.Single
import javax.inject.Inject

class SearchPharmacyListUseCase @Inject constructor(
        private val searchRepo: ISearchRepo,
        private val pharmacyRepo: IPharmacyRepo
) : SingleUseCase<List<FoundPharmacy>, SearchPharmacyListUseCase.Param>() {

    class Param(val drug: Drug, val regionId: Int)

    override fun build(params: Param): Single<List<FoundPharmacy>> {
        /**
         * The favorite region id is never sent to the search; it is replaced with the all-regions
         * id.
         */
        val region = if (params.regionId == Region.REGION_FAVORITE_ID) Region.REGION_ALL_ID else params.regionId

        var single = searchRepo.searchPharmacy(params.drug.id, region).onErrorResumeNext {
            // Only IllegalStateException is turned into PharmacyNotFoundException; any other error
            // passes through unchanged.
            if (it is IllegalStateException) {
                Single.error(ApiError.PharmacyNotFoundException())
            } else {
                Single.error(it)
            }
        }

        if (params.regionId == Region.REGION_FAVORITE_ID) {
            // Without a region only favorite pharmacies are kept
            val favoritePharmacyList = pharmacyRepo.getFavoritePharmacyList()
            single = single.map {
                it.filter { foundPharmacy ->
                    foundPharmacy.pharmacy in favoritePharmacyList
                }.let { list ->
                    if (list.isEmpty()) {
                        // An empty favorite match fails the Single, so doOnSuccess below is
                        // skipped and the cache keeps its old contents.
                        throw ApiError.PharmacyNotFoundException()
                    }

                    list
                }
            }
        }

        return single.doOnSuccess {
            // The cache is replaced only on success.
            searchRepo.clearFoundPharmacyCachedList()
            searchRepo.saveFoundPharmacyList(it)
        }
    }
}
