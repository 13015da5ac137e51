/*
 * Fetches regions and pharmacies from the API and maps them into a SyncData, storing the last sync
 * time through the preference repo. An empty response is treated as an expired access token: the
 * token is refreshed once and the same request is sent again. Only the first element of the
 * returned list is mapped.
 */
package com.elvetra.by.data.repository

import com.elvetra.by.data.api.IApiService
import com.elvetra.by.data.mapper.PharmacyMapper
import com.elvetra.by.data.mapper.RegionMapper
import com.elvetra.by.domain.entity.SyncData
import com.elvetra.by.domain.repository.core.IPrefRepo
import com.elvetra.by.domain.repository.core.ISyncRepo

import io.reactivex.Single

class SyncRepo constructor(
    private val service: IApiService,
    private val regionMapper: RegionMapper,
    private val pharmacyMapper: PharmacyMapper,
    private val prefRepo: IPrefRepo
) : ISyncRepo {

    override fun getPharmacyAndRegionList(timestamp: Long): Single<SyncData> {

        // A timestamp of 0 sends "{}", while 42 sends {"ts":42}, so zero requests with no "ts"
        // field.
        val jsonInvoiceTimetable =
            "{" + (if (timestamp != 0L) "\"ts\":" + timestamp else "") + "}"

        return service.getPharmaciesAndRegions(jsonInvoiceTimetable)
            .flatMap { list ->
                // An empty response means the access token has expired: refresh it and request again
                if (list.isEmpty()) {
                    // The repeated request starts only after the refresh finishes; a refresh error
                    // fails the Single.
                    service.refreshAccessToken().flatMap {
                        service.getPharmaciesAndRegions(jsonInvoiceTimetable)
                    }
                } else
                    Single.just(list)
            }
            .map { it[0] }
            .map {
                // The first element taken above is used; if the repeated request is also empty,
                // that indexing throws and the Single fails.
                val regions = regionMapper.map(it.regionList)
                val pharmacies = pharmacyMapper.map(it.pharmacyList)

                SyncData(regions, pharmacies)
            }
    }

    /**
     * These three methods only delegate to the preference repo, so the stored value is shared with
     * every other holder of that repo.
     */
    override fun getLastSyncDate(): Long = prefRepo.getLastSyncDate()

    override fun saveLastSyncDate(time: Long) = prefRepo.saveLastSyncDate(time)

    override fun clearLastSyncDate() = prefRepo.clearLastSyncDate()

}
