/*
 * Use case that removes all favorite pharmacies through the pharmacy repository, taking no input.
 */
package com.elvetra.by.domain.interactor.favorite.pharmacy

import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import io.reactivex.Completable
import javax.inject.Inject

class ClearFavoritePharmacyListUseCase @Inject internal constructor(
    private val pharmacyRepo: IPharmacyRepo
) : CompletableUseCase<Unit>() {

    /**
     * Runs on subscription, and the repository's return value is ignored.
     */
    override fun build(params: Unit) = Completable.fromCallable { pharmacyRepo.clearFavoritePharmacyList() }
}
