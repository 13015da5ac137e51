/*
 * Declares the pharmacy data contract: filtered and unfiltered list queries, a lookup by id,
 * favourites and a refresh. Methods that can fail return a ResultWrapper with a Failure, while the
 * others return a plain list or a nullable model.
 */
package com.elvetra.core.regions_and_pharmacies.api.data

import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface PharmaciesRepository {

    /**
     * This filtered overload narrows the list by a search string, a list of region ids and five
     * boolean flags.
     */
    suspend fun getPharmacies(
        search: String,
        regionIdList: List<Int>,
        isOpen24: Boolean,
        isOnline: Boolean,
        isOnlineReserve: Boolean,
        isPreferentialOrder: Boolean,
        isProduction: Boolean
    ): ResultWrapper<Failure, List<PharmacyModel>>

    suspend fun getPharmacies(): ResultWrapper<Failure, List<PharmacyModel>>

    /**
     * The nullable result is the only signal that a pharmacy is missing, and no Failure is
     * reported.
     */
    suspend fun getPharmacy(pharmacyId: Int): PharmacyModel?

    suspend fun getALlPharmacies(): List<PharmacyModel>

    /**
     * This is the only non-suspending query here, so callers can use it outside a coroutine.
     */
    fun getFilterPharmacies(): List<PharmacyModel>

    suspend fun updatePharmacies(): ResultWrapper<Failure, List<PharmacyModel>>

    suspend fun getFavoritePharmacies(): ResultWrapper<Failure, List<PharmacyModel>>
}
