/*
 * Fetches autocomplete drug names for the typed text from the search repository.
 */
package com.elvetra.by.domain.interactor.search

import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.ISearchRepo
import io.reactivex.Single
import javax.inject.Inject

class GetAutocompleteDrugNameListUseCase @Inject constructor(
        private val searchRepo: ISearchRepo) : SingleUseCase<List<String>, String>() {

    override fun build(params: String): Single<List<String>> {
        // The repository call runs eagerly inside build, so a throw there becomes an error Single
        // instead of escaping to the caller.
        return try {
            searchRepo.getAutocompleteDrugNameList(params)
        } catch (t: Throwable) {
            Single.error(t)
        }
    }
}
