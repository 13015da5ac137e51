/*
 * Searches non-drug items for a query, region and page, and replaces the repository's
 * found-non-drug cache with the result. If the search fails, the cache is left untouched.
 */
package com.elvetra.by.domain.interactor.search

import com.elvetra.by.domain.entity.Notdrug
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.ISearchRepo
import io.reactivex.Single
import javax.inject.Inject

class SearchNotDrugListUseCase @Inject constructor(
        private val searchRepo: ISearchRepo
) : SingleUseCase<List<Notdrug>, SearchNotDrugListUseCase.Param>() {

    class Param(val what: String, val regionId: Int, val page: Int)

    override fun build(params: Param): Single<List<Notdrug>> {
        return searchRepo.searchNotDrug(params.what, params.regionId, params.page)
                .doOnSuccess {
                    // The clear runs before the save, so the cache holds only this page and not
                    // the results of earlier pages.
                    searchRepo.clearFoundNotdrugCachedList()
                    searchRepo.saveFoundNotdrugList(it)
                }
    }
}
