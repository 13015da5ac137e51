/*
 * Loads the pharmacies that offer a drug in a region, one page of up to 10,000 at a time, and
 * keeps the raw items in cacheList. getDrugPharmacies empties that list and loads page 1.
 * getDrugPharmaciesNewPage appends the next page, worked out from the current list size.
 * getCacheDrugPharmacies makes no request. Every result passes through processCacheList, which
 * builds fresh copies with favorite flag, distance and work-hour message, so those values follow
 * the current account and location.
 */
package com.elvetra.feature.drug_pharmacies.impl.data

import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class DrugPharmaciesRepositoryImpl @Inject constructor(
    private val remoteDrugPharmaciesDataSource: RemoteDrugPharmaciesDataSource,
    private val localAccountDataSource: LocalAccountDataSource,
    private val locationHelper: LocationHelper,
    private val dateAppHandler: DateAppHandler,
) : DrugPharmaciesRepository {

    /**
     * Holds only the undecorated remote items; decorated copies are never stored back here.
     */
    private var cacheList = mutableListOf<DrugPharmacyDataModel>()

    /**
     * Sent as the page size and used as the divisor when working out the next page number.
     */
    private val limit = 10000

    override suspend fun getDrugPharmacies(
        drugId: Int,
        regionId: Int
    ): ResultWrapper<Failure, List<DrugPharmacyDataModel>> {
        // Cleared before the request, so after a failure the cache is empty and
        // getCacheDrugPharmacies returns an empty list.
        cacheList.clear()
        return when (val remoteList =
            remoteDrugPharmaciesDataSource.getPharmacies(drugId, regionId, limit, 1)) {
            is ResultWrapper.Error -> remoteList
            is ResultWrapper.Success -> {
                cacheList = remoteList.data.toMutableList()
                ResultWrapper.Success(processCacheList())
            }
        }
    }

    private fun processCacheList(): List<DrugPharmacyDataModel> {
        // Read once per call, so every item's distance is measured from the same point.
        val lastLocation = locationHelper.lastLocation
        val pharmacies = localAccountDataSource.account.kit.pharmacies

        return cacheList.map {
            it.copy(
                isFavorite = pharmacies.contains(it.pharmacyId.toString()),
                distance = locationHelper.distanceTo(it.lat, it.lng, lastLocation),
                workHour = dateAppHandler.getWorkTimeMsg(it)
            )
        }
    }

    override suspend fun getDrugPharmaciesNewPage(
        drugId: Int,
        regionId: Int
    ): ResultWrapper<Failure, List<DrugPharmacyDataModel>> {
        // Page numbers start at 1, so 25,000 cached items with a limit of 10,000 give page 4; a
        // partial last page still counts toward the computed page.
        val page = ((cacheList.size + limit - 1) / limit) + 1
        return when (val remoteList =
            remoteDrugPharmaciesDataSource.getPharmacies(drugId, regionId, limit, page)) {
            is ResultWrapper.Error -> remoteList
            is ResultWrapper.Success -> {
                // On an error the cache is left as it was, so a retry computes the same page
                // number.
                cacheList.addAll(remoteList.data)
                ResultWrapper.Success(processCacheList())
            }
        }
    }

    override suspend fun getCacheDrugPharmacies(): ResultWrapper<Failure, List<DrugPharmacyDataModel>> {
        // Before any successful load this returns an empty list.
        return ResultWrapper.Success(processCacheList())
    }
}
