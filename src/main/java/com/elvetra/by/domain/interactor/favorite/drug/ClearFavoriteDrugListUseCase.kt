/*
 * Use case that removes every stored favorite drug through the aid kit repository, taking no
 * input.
 */
package com.elvetra.by.domain.interactor.favorite.drug

import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IAidkitRepo
import io.reactivex.Completable
import javax.inject.Inject

class ClearFavoriteDrugListUseCase @Inject constructor(
    private val aidkitRepo: IAidkitRepo
) : CompletableUseCase<Unit>() {

    /**
     * Deferred until subscription; exceptions become onError.
     */
    override fun build(params: Unit) = Completable.fromCallable { aidkitRepo.clearFavoriteDrugList() }
}
