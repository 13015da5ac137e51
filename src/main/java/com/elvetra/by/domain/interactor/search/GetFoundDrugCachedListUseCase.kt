/*
 * Returns cached drug search results, reading them on each subscription.
 */
package com.elvetra.by.domain.interactor.search

import com.elvetra.by.domain.entity.FoundDrug
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.ISearchRepo
import io.reactivex.Single
import javax.inject.Inject

class GetFoundDrugCachedListUseCase @Inject constructor(
        private val repo: ISearchRepo) : SingleUseCase<List<FoundDrug>, Boolean>() {

    override fun build(params: Boolean): Single<List<FoundDrug>> {
        // True selects the analog list and false selects the plain found-drug list.
        return if (params) Single.fromCallable { repo.getFoundDrugAnalogList() }
        else Single.fromCallable { repo.getFoundDrugList() }
    }
}
