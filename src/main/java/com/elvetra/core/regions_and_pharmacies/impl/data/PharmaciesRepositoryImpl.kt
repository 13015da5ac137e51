/*
 * Provides pharmacy lists by fetching them remotely, keeping them in the local pharmacy store, and
 * mapping each PharmacyDataModel to a PharmacyModel. The mapping uses the account's favorite
 * pharmacy ids, the last known location and the location permission state. updatePharmacies
 * refreshes the store and fills cacheList, which the filtered getPharmacies reads in preference to
 * the store. That search writes its mapped results into cacheFiltersList, which
 * getFilterPharmacies hands back, so that list reflects only the latest filtered search.
 */
package com.elvetra.core.regions_and_pharmacies.impl.data

import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.core.regions_and_pharmacies.impl.mapper.PharmacyMapper
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalPharmacyDataSource
import com.elvetra.datasource.api.model.PharmacyDataModel
import com.elvetra.datasource.api.model.isOpen
import com.elvetra.datasource.api.remote.RemotePharmacyDataSource
import com.elvetra.tools.BuildConfig
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.map

import javax.inject.Inject

class PharmaciesRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemotePharmacyDataSource,
    private val localDataSource: LocalPharmacyDataSource,
    private val localAccountDataSource: LocalAccountDataSource,
    private val pharmacyMapper: PharmacyMapper,
    private val locationHelper: LocationHelper,
    private val permissionProvider: PermissionProvider
) : PharmaciesRepository {

    /**
     * Raw copy of the stored pharmacies, filled only by updatePharmacies; while it is empty the
     * filtered search reads localDataSource instead.
     */
    private val cacheList = mutableListOf<PharmacyDataModel>()

    /**
     * Mapped results of the most recent filtered getPharmacies call; getFilterPharmacies exposes
     * this same mutable list.
     */
    private val cacheFiltersList = mutableListOf<PharmacyModel>()

    /**
     * Read from locationHelper on every access, so methods copy it once into a local to map every
     * item against the same location.
     */
    private val lastCacheLocation: Pair<Double, Double>
        get() = locationHelper.lastLocation

    private val hasLocationPermissions: Boolean
        get() = permissionProvider.hasLocationPermissions

    override suspend fun updatePharmacies(): ResultWrapper<Failure, List<PharmacyModel>> {
        // Cleared before the remote call, so if that call fails, cacheList stays empty and later
        // filtered searches fall back to the store.
        cacheList.clear()

        // On error, the return inside let exits updatePharmacies itself, leaving the update
        // timestamp and the stored pharmacies untouched.
        val remoteData = remoteDataSource.getPharmacyList(0L).let { result ->
            when (result) {
                is ResultWrapper.Success -> return@let result
                is ResultWrapper.Error -> return ResultWrapper.Error(result.error)
            }
        }

        // Recorded after any successful fetch, including one that returns an empty list.
        localDataSource.lastPharmacyUpdate = System.currentTimeMillis()
        val favoritePharmacies = localAccountDataSource.account.kit.pharmacies
        // An empty remote list is not saved, so the previously stored pharmacies remain and are
        // reloaded into cacheList below.
        if (remoteData.data.isNotEmpty()) {
            localDataSource.savePharmacies(remoteData.data)
        }

        cacheList.addAll(localDataSource.getPharmacies())

        val lastLocation = lastCacheLocation
        // The result is mapped from the remote data, not from the store, so an empty remote list
        // yields an empty result even though cacheList holds stored pharmacies.
        return remoteData.map { list ->
            list.map {
                pharmacyMapper.map(
                    it,
                    favoritePharmacies,
                    lastLocation,
                    hasLocationPermissions
                )
            }
        }
    }

    override suspend fun getPharmacies(): ResultWrapper<Failure, List<PharmacyModel>> {
        val favoritePharmacies = localAccountDataSource.account.kit.pharmacies
        val pharmacies = localDataSource.getPharmacies()
        val lastLocation = lastCacheLocation

        return ResultWrapper.Success(pharmacies.map {
            pharmacyMapper.map(
                data = it, pharmacies = favoritePharmacies,
                lastLocation = lastLocation,
                hasLocationPermissions = hasLocationPermissions
            )
        })
    }

    override suspend fun getFavoritePharmacies(): ResultWrapper<Failure, List<PharmacyModel>> {
        val favoritePharmacies = localAccountDataSource.account.kit.pharmacies
        val favorites = localDataSource.getPharmacies()
            .filter { favoritePharmacies.contains(it.pharmacyId.toString()) }
        val lastLocation = lastCacheLocation

        return ResultWrapper.Success(
            favorites.map {
                pharmacyMapper.map(
                    data = it, pharmacies = favoritePharmacies,
                    lastLocation = lastLocation,
                    hasLocationPermissions = hasLocationPermissions
                )
            }
        )
    }

    override suspend fun getPharmacies(
        search: String,
        regionIdList: List<Int>,
        isOpen24: Boolean,
        isOnline: Boolean,
        isOnlineReserve: Boolean,
        isPreferentialOrder: Boolean,
        isProduction: Boolean
    ): ResultWrapper<Failure, List<PharmacyModel>> {
        // If ALL_REGION_ID appears anywhere in the list, the region condition is skipped.
        val isAllRegions = regionIdList.contains(BuildConfig.ALL_REGION_ID)
        val favoritePharmacies = localAccountDataSource.account.kit.pharmacies
        val list = if (cacheList.isNotEmpty()) cacheList else localDataSource.getPharmacies()
        val lastLocation = lastCacheLocation
        val hasLocationPermissions =
            permissionProvider.hasLocationPermissions
        // Cleared before filtering so it holds only this call's results; the map step adds each
        // item as toList drains the sequence.
        cacheFiltersList.clear()

        // An empty search matches every item; otherwise name, address or region name must contain
        // it, ignoring case. Each flag narrows the list only when true. Items with lat or lng of 0
        // or below are always dropped, e.g. lat 0.0 is excluded even with every flag false.
        return ResultWrapper.Success(
            list
                .asSequence()
                .filter { item ->
                    (search.isEmpty() || item.name.contains(
                        search,
                        ignoreCase = true
                    )
                            || item.address.contains(search, ignoreCase = true)
                            || item.regionName.contains(search, ignoreCase = true))
                            && (isAllRegions || regionIdList.contains(item.regionId))
                            && (!isOpen24 || item.is24 == 1)
                            && (!isOnline || item.isOpen())
                            && (!isOnlineReserve || item.isReservation)
                            && (!isPreferentialOrder || item.isPreferentialOrder)
                            && (!isProduction || item.isProduction)
                            && (item.lat > 0 && item.lng > 0)
                }
                .map {
                    val map = pharmacyMapper.map(
                        data = it,
                        pharmacies = favoritePharmacies,
                        lastLocation = lastLocation,
                        hasLocationPermissions = hasLocationPermissions
                    )
                    cacheFiltersList.add(map)
                    map
                }
                .toList()
        )
    }

    /**
     * Reads one pharmacy straight from the store and maps it with the current favorites, location
     * and permission state.
     */
    override suspend fun getPharmacy(pharmacyId: Int): PharmacyModel =
        localAccountDataSource.account.kit.pharmacies.let { favoritePharmacies ->
            val pharmacy = localDataSource.getPharmacy(pharmacyId)
            pharmacyMapper.map(
                pharmacy,
                favoritePharmacies,
                lastCacheLocation,
                hasLocationPermissions
            )
        }

    override suspend fun getALlPharmacies(): List<PharmacyModel> =
        localAccountDataSource.account.kit.pharmacies.let { favoritePharmacies ->
            val pharmacies = localDataSource.getPharmacies()
            val lastLocation = lastCacheLocation
            val hasLocationPermissions = hasLocationPermissions
            pharmacies.map {
                pharmacyMapper.map(
                    it,
                    favoritePharmacies,
                    lastLocation,
                    hasLocationPermissions
                )
            }
        }

    /**
     * Returns the live list rather than a copy, so the next filtered search clears and refills
     * what the caller holds.
     */
    override fun getFilterPharmacies(): List<PharmacyModel> = cacheFiltersList
}
