/*
 * Use case that looks up a favorite drug by its integer id.
 */
package com.elvetra.by.domain.interactor.favorite.drug

import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.interactor.base.MaybeUseCase
import com.elvetra.by.domain.repository.core.IAidkitRepo
import io.reactivex.Maybe
import javax.inject.Inject

class GetFavoriteDrugByIdUseCase @Inject internal constructor(
    private val aidkitRepo: IAidkitRepo
) : MaybeUseCase<FavoriteDrug, Int>() {

    /**
     * The result is returned directly, not wrapped, so its timing and empty results follow the
     * repository's Maybe.
     */
    override fun build(params: Int): Maybe<FavoriteDrug> = aidkitRepo.getFavoriteDrugMaybe(params)
}
