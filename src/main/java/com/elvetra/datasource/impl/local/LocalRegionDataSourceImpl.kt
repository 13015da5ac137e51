/*
 * Keeps region data on the device: the last update time and the chosen default region live in
 * shared preferences through PreferencesDelegate, and the region list goes through RegionDao. Each
 * direction copies the same three fields between RegionDataModel and RegionEntity.
 */
package com.elvetra.datasource.impl.local

import android.content.SharedPreferences
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.model.RegionDataModel
import com.elvetra.datasource.impl.dao.RegionDao
import com.elvetra.datasource.impl.entity.RegionEntity
import com.elvetra.tools.BuildConfig
import com.elvetra.tools.delegate.PreferencesDelegate
import javax.inject.Inject

internal class LocalRegionDataSourceImpl @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val dao: RegionDao
) :
    LocalRegionDataSource {

    /**
     * Stored under the key last_region_update and reads 0 until something first assigns it.
     */
    override var lastRegionUpdate: Long by PreferencesDelegate(
        preferences = sharedPreferences,
        name = "last_region_update",
        defValue = 0L
    )

    /**
     * Until set, this falls back to the build's all-regions id, the same value allRegionId
     * returns.
     */
    override var defaultRegion: Int by PreferencesDelegate(
        preferences = sharedPreferences,
        name = "default_region",
        defValue = BuildConfig.ALL_REGION_ID
    )

    override val allRegionId: Int
        get() = BuildConfig.ALL_REGION_ID

    /**
     * Hands the whole mapped list to the DAO in one insertList call, so an empty input is passed
     * on as an empty list.
     */
    override suspend fun saveRegions(list: List<RegionDataModel>) {
        val toList = list.map {
            RegionEntity(
                regionId = it.regionId,
                name = it.name,
                countPharmacy = it.countPharmacy
            )
        }
        dao.insertList(toList)
    }

    /**
     * Regions come back in whatever order the DAO returns them, because nothing is sorted here.
     */
    override suspend fun getRegions(): List<RegionDataModel> {
        return dao.getAll().map {
            RegionDataModel(
                regionId = it.regionId,
                name = it.name,
                countPharmacy = it.countPharmacy
            )
        }
    }
}
