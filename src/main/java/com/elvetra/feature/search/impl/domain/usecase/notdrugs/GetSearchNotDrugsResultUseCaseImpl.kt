/*
 * Use case that reads the non-drug results of the drug search from SearchDrugsRepository as one
 * list, not through the paged SearchNoDrugsRepository.
 */
package com.elvetra.feature.search.impl.domain.usecase.notdrugs

import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class GetSearchNotDrugsResultUseCaseImpl @Inject constructor(
    private val searchDrugsRepository: SearchDrugsRepository
) : UseCase<List<NotDrug>, Unit>() {

    /**
     * It takes no query and returns whatever non-drug results the repository holds.
     */
    override suspend fun run(params: Unit): ResultWrapper<Failure, List<NotDrug>> {
        return searchDrugsRepository.getSearchNotDrugs()
    }

}
