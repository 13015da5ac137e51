/*
 * Keeps the user's favorite-drug list in the app database and passes each IAidkitRepo call
 * straight to the DAO from aidkitDao(). Count, single lookup, insert, delete and clear return
 * plain values, so they run on the caller's thread. The list read and one lookup also come as
 * RxJava Single or Maybe.
 */
package com.elvetra.by.data.repository

import com.elvetra.by.data.database.AppDatabase
import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.repository.core.IAidkitRepo
import io.reactivex.Maybe
import io.reactivex.Single

class AidkitRepo(private val db: AppDatabase) : IAidkitRepo {
    override fun getFavoriteDrugListCount(): Int {
        return db.aidkitDao().getAidkitgetDrugCount()
    }

    override fun getFavoriteDrugListSingle(): Single<List<FavoriteDrug>> {
        return db.aidkitDao().getListSingle()
    }

    /**
     * A Maybe lets a lookup finish with no item, while getFavoriteDrugById gives a nullable value
     * for the same id.
     */
    override fun getFavoriteDrugMaybe(id: Int): Maybe<FavoriteDrug> {
        return db.aidkitDao().getMaybe(id)
    }

    override fun getFavoriteDrugById(id: Int): FavoriteDrug? {
        return db.aidkitDao().get(id)
    }

    override fun addFavoriteDrug(favoriteDrug: FavoriteDrug) {
        db.aidkitDao().insert(favoriteDrug)
    }

    /**
     * The whole list goes to one DAO insert call instead of calling addFavoriteDrug for each item.
     */
    override fun addFavoriteDrugList(favoriteDrugList: List<FavoriteDrug>) {
        db.aidkitDao().insert(favoriteDrugList)
    }

    override fun deleteFavoriteDrug(favoriteDrug: FavoriteDrug) {
        db.aidkitDao().delede(favoriteDrug)
    }

    /**
     * Deletes by key, so the caller needs no loaded entity; the Int argument picks this overload
     * of delede.
     */
    override fun deleteFavoriteDrugById(id: Int) {
        db.aidkitDao().delede(id)
    }

    override fun clearFavoriteDrugList() {
        db.aidkitDao().clear()
    }

}
