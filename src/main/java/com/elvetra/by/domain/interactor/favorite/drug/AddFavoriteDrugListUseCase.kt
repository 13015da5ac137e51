/*
 * Use case that stores a whole list of favorite drugs through the aid kit repository as one
 * Completable.
 */
package com.elvetra.by.domain.interactor.favorite.drug

import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IAidkitRepo
import io.reactivex.Completable
import javax.inject.Inject

class AddFavoriteDrugListUseCase @Inject constructor(
    private val aidkittRepo: IAidkitRepo
) : CompletableUseCase<List<FavoriteDrug>>() {

    /**
     * The repository call runs only on subscription, and its return value is dropped.
     */
    override fun build(params: List<FavoriteDrug>) =
        Completable.fromCallable { aidkittRepo.addFavoriteDrugList(params) }
}
