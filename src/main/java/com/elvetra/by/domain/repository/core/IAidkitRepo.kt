/*
 * Declares the contract for a favorite-drug store: items can be read reactively through Single or
 * Maybe or synchronously, and can be added singly or in bulk, removed by id or instance, or
 * cleared.
 */
package com.elvetra.by.domain.repository.core

import com.elvetra.by.domain.entity.FavoriteDrug

import io.reactivex.Maybe
import io.reactivex.Single

interface IAidkitRepo {
    val favoriteDrugListSingle: Single<List<FavoriteDrug>>
    fun getFavoriteDrugById(id: Int): FavoriteDrug?
    fun getFavoriteDrugMaybe(id: Int): Maybe<FavoriteDrug>
    val favoriteDrugListCount: Int

    fun addFavoriteDrug(favoriteDrug: FavoriteDrug)
    fun addFavoriteDrugList(favoriteDrugList: List<FavoriteDrug>)
    fun deleteFavoriteDrugById(id: Int)
    fun deleteFavoriteDrug(favoriteDrug: FavoriteDrug)
    fun clearFavoriteDrugList()
}
