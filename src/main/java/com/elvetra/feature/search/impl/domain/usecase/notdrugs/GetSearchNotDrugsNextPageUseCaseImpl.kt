/*
 * Use case that loads the next page of non-drug results from SearchNoDrugsRepository without
 * clearing anything.
 */
package com.elvetra.feature.search.impl.domain.usecase.notdrugs

import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.feature.search.impl.domain.repository.SearchNoDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class GetSearchNotDrugsNextPageUseCaseImpl @Inject constructor(
    private val searchNoDrugsRepository: SearchNoDrugsRepository
) : UseCase<List<NotDrug>, Unit>() {

    /**
     * The repository, not this class, tracks which page comes next, and the first-page use case
     * resets that state.
     */
    override suspend fun run(params: Unit): ResultWrapper<Failure, List<NotDrug>> {
        return searchNoDrugsRepository.getDataFromNextPage()
    }

}
