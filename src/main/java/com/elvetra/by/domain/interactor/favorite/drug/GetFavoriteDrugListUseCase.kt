/*
 * Use case that exposes the full list of favorite drugs as a Single, taking no input.
 */
package com.elvetra.by.domain.interactor.favorite.drug

import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IAidkitRepo
import io.reactivex.Single
import javax.inject.Inject

class GetFavoriteDrugListUseCase @Inject internal constructor(
    private val aidkitRepo: IAidkitRepo
) : SingleUseCase<List<FavoriteDrug>, Unit>() {

    /**
     * Unlike the count use case, this returns the repository's own Single unchanged.
     */
    override fun build(params: Unit): Single<List<FavoriteDrug>> =
        aidkitRepo.getFavoriteDrugListSingle()
}
