/*
 * Use case that restarts paging of non-drug results and loads the first page from
 * SearchNoDrugsRepository.
 */
package com.elvetra.feature.search.impl.domain.usecase.notdrugs

import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.feature.search.impl.domain.repository.SearchNoDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class GetSearchNotDrugsFirstPageUseCaseImpl @Inject constructor(
    private val searchNoDrugsRepository: SearchNoDrugsRepository
) : UseCase<List<NotDrug>, Unit>() {

    override suspend fun run(params: Unit): ResultWrapper<Failure, List<NotDrug>> {
        // Pages are cleared first so that the load starts from a reset paging state, and
        // clearPages returns nothing, so the load runs whatever it did.
        searchNoDrugsRepository.clearPages()
        return searchNoDrugsRepository.getDataFromFirstPage()
    }

}
