/*
 * Declares fetching pharmacy and region data for a timestamp as a Single, plus saving, reading and
 * clearing the last sync time.
 */
package com.elvetra.by.domain.repository.core

import com.elvetra.by.domain.entity.SyncData

import io.reactivex.Single

interface ISyncRepo {
    fun getPharmacyAndRegionList(timestamp: Long): Single<SyncData>

    fun saveLastSyncDate(time: Long)
    fun getLastSyncDate(): Long
    fun clearLastSyncDate()
}
