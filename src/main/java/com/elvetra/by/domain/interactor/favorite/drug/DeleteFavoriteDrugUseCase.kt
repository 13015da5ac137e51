/*
 * Use case that removes one favorite drug by passing the given entity to the repository inside a
 * deferred Completable.
 */
package com.elvetra.by.domain.interactor.favorite.drug

import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IAidkitRepo
import io.reactivex.Completable
import javax.inject.Inject

class DeleteFavoriteDrugUseCase @Inject internal constructor(
    private val aidkitRepo: IAidkitRepo
) : CompletableUseCase<FavoriteDrug>() {

    /**
     * Repository exceptions reach subscribers as onError, not the caller.
     */
    override fun build(params: FavoriteDrug) = Completable.fromCallable {
        aidkitRepo.deleteFavoriteDrug(params)
    }
}
