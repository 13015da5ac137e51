/*
 * Finds pharmacies that stock a set of drugs by running one pharmacy search per drug and merging
 * the results by pharmacy. A search that fails with IllegalStateException counts as no results;
 * any other error fails the whole result. When the region is 0, each drug's results keep only the
 * user's favorite pharmacies. The zipped results are grouped by pharmacy ID into one entry per
 * pharmacy, holding per-drug price and count plus a price total. An empty result fails with
 * PharmacyNotFoundException, and a successful result replaces the cached multidrug list.
 */
package com.elvetra.by.domain.interactor.search

import com.elvetra.by.data.api.ApiError
import com.elvetra.by.domain.entity.Drug
import com.elvetra.by.domain.entity.FoundPharmacy
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.domain.repository.core.ISearchRepo
import io.reactivex.Single
import javax.inject.Inject

class SearchPharmacyMultidrugListUseCase @Inject constructor(
    private val searchRepo: ISearchRepo,
    private val pharmacyRepo: IPharmacyRepo,
) : SingleUseCase<List<FoundPharmacyMultidrug>, SearchPharmacyMultidrugListUseCase.Param>() {

    override fun build(params: Param): Single<List<FoundPharmacyMultidrug>> {
        // The favorite-region ID is not passed to the repository; the search runs over all regions
        // instead.
        val region = if (params.regionId == Region.REGION_FAVORITE_ID) Region.REGION_ALL_ID else params.regionId

        return params.foundDrugList
            .map { drug ->
                searchRepo.searchPharmacy(drug.id, region)
                    .onErrorReturn { if (it is IllegalStateException) arrayListOf() else throw it }
                    .let { singleObservable ->
                        if (params.regionId != 0) singleObservable
                        else { // no region given: keep only favorite pharmacies
                            // The favorite list is read once while the Single is being built, not
                            // when it is subscribed.
                            val favoriteIdList = pharmacyRepo.getFavoritePharmacyList().map { it.id }
                            singleObservable.map {
                                it.filter { foundPharmacy -> favoriteIdList.contains(foundPharmacy.pharmacy?.id) }
                            }
                        }
                    }
            }.let { singleList ->
                Single.zip(singleList) { tArray ->
                    tArray.map { it as List<FoundPharmacy> }
                        .flatten()
                        .groupBy { it.pharmacyId }
                        .map { (pharmacyId, pharmacies) ->
                            FoundPharmacyMultidrug().apply {
                                this.pharmacyId = pharmacyId
                                // The group's date comes from its first record only.
                                date = pharmacies.firstOrNull()?.date
                                // Drugs are added in the order they were requested, and a drug
                                // this pharmacy lacks is skipped.
                                params.foundDrugList.forEach { drug ->
                                    pharmacies.firstOrNull { it.pharmacyId == pharmacyId && it.drugId == drug.id }
                                        ?.let {
                                            foundDrugList.add(FoundPharmacyMultidrug.FoundDrugMulti().apply {
                                                this.drug = drug
                                                price = it.price
                                                count = it.count
                                            })
                                        }
                                }
                                // The total adds each drug's price once, ignoring count; prices
                                // 2.5 and 3.0 give 5.5.
                                sum = foundDrugList.sumOf { it.price.toDouble() }.toFloat()
                            }
                        }
                }
            }.map {
                if (it.isEmpty()) throw ApiError.PharmacyNotFoundException()
                else it
            }.doOnSuccess {
                // The cache is cleared first, so it holds only the latest result.
                searchRepo.clearFoundPharmacyMultidrugCachedList()
                searchRepo.saveFoundPharmacyMultidrugList(it)
            }
    }

    class Param(val foundDrugList: List<Drug>, val regionId: Int)
}
