/*
 * Use case that reports how many favorite drugs are stored, as a Single.
 */
package com.elvetra.by.domain.interactor.favorite.drug

import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IAidkitRepo
import io.reactivex.Single
import javax.inject.Inject

class GetFavoriteDrugCountUseCase @Inject internal constructor(
    private val aidkitRepo: IAidkitRepo
) : SingleUseCase<Int, Unit>() {

    /**
     * The count is taken on subscription, so each subscriber gets the current total.
     */
    override fun build(params: Unit) = Single.fromCallable { aidkitRepo.getFavoriteDrugListCount() }
}
