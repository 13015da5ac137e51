/*
 * Declares the pharmacy store. Counts, full and favorite lists, and lookups by id are offered both
 * synchronously and as Single or Maybe, alongside region filtering, bulk insert and favorite-flag
 * updates.
 */
package com.elvetra.by.domain.repository.core

import com.elvetra.by.domain.entity.Pharmacy

import io.reactivex.Maybe
import io.reactivex.Single

interface IPharmacyRepo {
    val pharmacyCount: Int

    val pharmacyListSingle: Single<List<Pharmacy>>

    fun getPharmacyMaybe(id: Int): Maybe<Pharmacy>

    val pharmacyList: List<Pharmacy>

    val favoritePharmacyList: List<Pharmacy>

    val favoritePharmacyCount: Int

    fun getPharmacyListByRegionSingle(regionId: Int): Single<List<Pharmacy>>

    /**
     * Overload that takes several region ids instead of one.
     */
    fun getPharmacyListByRegionSingle(regionIds: List<Int>): Single<List<Pharmacy>>

    fun getPharmacy(id: Int): Pharmacy?

    fun putPharmacyList(data: List<Pharmacy>)

    fun setPharmacyFavorite(id: Int, isFavorite: Boolean)

    fun clearFavoritePharmacyList()
}
