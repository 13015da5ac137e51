/*
 * Runs one sync pass: fetches regions and pharmacies from the sync repository, stores them
 * locally, and reports progress through a one-shot callback. Regions are saved, read back, sorted
 * and saved again. Each incoming pharmacy keeps the favourite flag of its stored copy, and
 * pharmacies not stored before get a locally known region. Per-region pharmacy counts are then
 * recomputed and saved. On success the last sync time is recorded in seconds; on error it is
 * cleared.
 */
package com.elvetra.by.domain.interactor.sync

import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.entity.SyncData
import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.domain.repository.core.IRegionRepo
import com.elvetra.by.domain.repository.core.ISyncRepo
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

class SynchronizeUseCase @Inject constructor(
    private val syncRepo: ISyncRepo,
    private val regionRepo: IRegionRepo,
    private val pharmacyRepo: IPharmacyRepo
) :
    CompletableUseCase() {

    /**
     * Progress listener called with states 1 to 5. It is set to null on dispose, success and
     * error, so it must be assigned again before each build.
     */
    var callback: ((state: Int) -> (Unit))? = null

    override fun build(params: Long): Completable {
        // State 1 is reported as soon as the chain is built, before anything subscribes.
        callback?.invoke(1)
        val request = syncRepo.getPharmacyAndRegionList(params)
            .doOnDispose { callback = null }
            .doOnSuccess { it: SyncData ->
                callback?.invoke(2)
                // An empty region list leaves the stored regions unchanged.
                if (it.regionList.isNotEmpty()) {
                    regionRepo.putRegionList(it.regionList)
                    // Reads back the stored list so that sorting covers every stored region, not
                    // only the incoming ones.
                    regionRepo.putRegionList(getSortedRegionList(regionRepo.regionList))
                }
                callback?.invoke(3)
                if (it.pharmacyList.isNotEmpty()) {
                    // Pharmacies already stored keep the region sent by the server; only new ones
                    // are matched to a stored region, falling back to the general region.
                    it.pharmacyList.forEach { pharm ->
                        val found = pharmacyRepo.getPharmacy(pharm.id)
                        pharm.isFavorite = found?.isFavorite ?: false

                        if (found == null) {
                            val reg = regionRepo.getRegion(pharm.region.id) ?: Region.generalRegion
                            pharm.region = reg
                        }
                    }
                    // Counts are computed after the pharmacies are stored, but from the incoming
                    // list only.
                    pharmacyRepo.putPharmacyList(it.pharmacyList)
                    callback?.invoke(4)
                    regionRepo.putRegionList(
                        updatePharmacyCount(
                                regionList = regionRepo.regionList,
                                pharmacyList = it.pharmacyList
                        )
                    )
                    callback?.invoke(5)
                }
                callback?.invoke(5)
                // An exception thrown by any repository write in this block becomes an error, so
                // the error handler below clears the sync date instead.
                callback = null
                // update last sync date
                syncRepo.saveLastSyncDate(Date().time / 1000)
            }
            .doOnError {
                callback = null
                syncRepo.clearLastSyncDate()
            }
            .flatMapCompletable { Completable.complete() }
        return request
    }

    /**
     * Sorts by name and mutates the shared region objects. Keys start at 1001, and the all-regions
     * entry keeps its own key. Example: regions "B", "A" and the all-regions entry give A = 1001
     * and B = 1002.
     */
    private fun getSortedRegionList(data: List<Region>): List<Region> {
        val regions = data.sortedBy { it.name }
        var sortKey: Int = 1000
        regions.forEach { region ->
            if (region.id != Region.REGION_ALL_ID) {
                region.sortKey = ++sortKey
            }
        }
        return regions
    }

    /**
     * Writes each count into the region objects in place and returns the same list.
     */
    private fun updatePharmacyCount(
        regionList: List<Region>,
        pharmacyList: List<Pharmacy>
    ): List<Region> {
        regionList.forEach { region ->
            region.pharmacyCount =
                when {
                    // Example: 3 pharmacies in any regions give this entry 3.
                    region.id == Region.REGION_ALL_ID -> pharmacyList.size // any region in list
                    region.id == Region.REGION_MINSK_ID ->
                        // combined count over a fixed set of region ids
                        pharmacyList.asSequence()
                            .filter {
                                // A pharmacy in any of these nine ids counts toward this entry.
                                // Pharmacies with a region id outside the list count nowhere
                                // except the all-regions total.
                                it.region.id == Region.REGION_MINSK_1_ID ||
                                        it.region.id == Region.REGION_MINSK_2_ID ||
                                        it.region.id == Region.REGION_MINSK_3_ID ||
                                        it.region.id == Region.REGION_MINSK_4_ID ||
                                        it.region.id == Region.REGION_MINSK_5_ID ||
                                        it.region.id == Region.REGION_MINSK_6_ID ||
                                        it.region.id == Region.REGION_MINSK_7_ID ||
                                        it.region.id == Region.REGION_MINSK_8_ID ||
                                        it.region.id == Region.REGION_MINSK_9_ID
                            }
                            .count()
                    else -> pharmacyList.asSequence()
                        .filter { it.region.id == region.id }
                        .count()
                }
        }
        return regionList
    }

    // made this to test private method
    fun updatePharmacyCountTest(
        regionList: List<Region>,
        pharmacyList: List<Pharmacy>
    ): List<Region> = updatePharmacyCount(regionList, pharmacyList)
}
