/*
 * Gives IPharmacyRepo access to the stored pharmacy table, passing each call to pharmacyDao().
 * Methods with plain return types run on the caller's thread, and list reads also come as Single.
 * A favorite mark is kept per pharmacy id and can be counted, listed or cleared.
 */
package com.elvetra.by.data.repository

import com.elvetra.by.data.database.AppDatabase
import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import io.reactivex.Maybe
import io.reactivex.Single

class PharmacyRepo(private val db: AppDatabase) : IPharmacyRepo {
    override fun getPharmacyCount(): Int {
        return db.pharmacyDao().getCount()
    }

    override fun setPharmacyFavorite(id: Int, isFavorite: Boolean) {
        // The DAO takes the flag as an integer, so true is stored as 1 and false as 0.
        db.pharmacyDao().setFavorite(id, if (isFavorite) 1 else 0)
    }

    override fun getPharmacyListSingle(): Single<List<Pharmacy>> {
        return db.pharmacyDao().getListSingle()
    }

    override fun getPharmacyListByRegionSingle(regionId: Int): Single<List<Pharmacy>> {
        return db.pharmacyDao().getListByRegionSingle(regionId)
    }

    /**
     * Overload for several regions: the whole id list, e.g. [1, 3], goes to the DAO in one call
     * rather than one query per region.
     */
    override fun getPharmacyListByRegionSingle(regionIds: List<Int>): Single<List<Pharmacy>> {
        return db.pharmacyDao().getListByRegionSingle(regionIds)
    }

    override fun getPharmacy(id: Int): Pharmacy? {
        return db.pharmacyDao().get(id)
    }

    override fun getPharmacyMaybe(id: Int): Maybe<Pharmacy> {
        return db.pharmacyDao().getMaybe(id)
    }

    override fun getPharmacyList(): List<Pharmacy> {
        return db.pharmacyDao().getList()
    }

    /**
     * Stores the given list with one DAO call; getPharmacyCount reads the same table.
     */
    override fun putPharmacyList(data: List<Pharmacy>) {
        db.pharmacyDao().insertList(data)
    }

    override fun getFavoritePharmacyCount(): Int {
        return db.pharmacyDao().getFavoriteCount()
    }

    override fun getFavoritePharmacyList(): List<Pharmacy> {
        return db.pharmacyDao().getFavoriteList()
    }

    /**
     * Clears favorite marks through a dedicated DAO call rather than calling setPharmacyFavorite
     * for each id.
     */
    override fun clearFavoritePharmacyList() {
        db.pharmacyDao().clearFavoriteList()
    }
}
