/*
 * Use case that marks or unmarks a pharmacy as a favorite by id through the pharmacy repository.
 */
package com.elvetra.by.domain.interactor.favorite.pharmacy

import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import io.reactivex.Completable
import javax.inject.Inject

class SetFavoritePharmacyUseCase @Inject internal constructor(
    private val pharmacyRepo: IPharmacyRepo
) : CompletableUseCase<SetFavoritePharmacyUseCase.Param>() {

    override fun build(params: Param) = Completable.fromCallable {
        pharmacyRepo.setPharmacyFavorite(params.pharmacyId, params.isFavorite)
    }

    /**
     * build receives one params value, so the id and the flag travel together in this holder.
     */
    class Param(val pharmacyId: Int, val isFavorite: Boolean)
}
