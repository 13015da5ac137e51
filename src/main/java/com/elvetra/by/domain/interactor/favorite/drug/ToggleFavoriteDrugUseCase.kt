/*
 * Use case that flips a drug's favorite state in one deferred Completable.
 */
package com.elvetra.by.domain.interactor.favorite.drug

import com.elvetra.by.domain.entity.Drug
import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IAidkitRepo
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Добавляет или удаляет препарат из избранного в зависимости от его состояния
 */
class ToggleFavoriteDrugUseCase @Inject constructor(
    private val aidkittRepo: IAidkitRepo
) : CompletableUseCase<Drug>() {

    /**
     * The lookup and the write run together on subscription: if id 5 is absent,
     * FavoriteDrug(params) is added; if it is present, id 5 is deleted.
     */
    override fun build(params: Drug) = Completable.fromCallable {
        val favoriteDrug = aidkittRepo.getFavoriteDrugById(params.id)

        if (favoriteDrug == null) aidkittRepo.addFavoriteDrug(FavoriteDrug(params))
        else aidkittRepo.deleteFavoriteDrugById(params.id)
    }
}
