/*
 * Exposes the repository's search status as a use case that takes no input, passing success or
 * failure through unchanged; GetSearchDrugsResultUseCaseImpl reads the same status to choose its
 * strategy.
 */
package com.elvetra.feature.search.impl.domain.usecase.search

import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class GetSearchDrugsStatusImpl @Inject constructor(
    private val searchDrugsRepository: SearchDrugsRepository
) : UseCase<SearchDrugsState, Unit>() {

    override suspend fun run(params: Unit): ResultWrapper<Failure, SearchDrugsState> =
        searchDrugsRepository.getSearchDrugsStatus()

}
