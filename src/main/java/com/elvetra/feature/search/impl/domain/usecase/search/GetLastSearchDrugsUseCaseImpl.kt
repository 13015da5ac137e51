package com.elvetra.feature.search.impl.domain.usecase.search

import com.elvetra.feature.search.impl.domain.model.Drug
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

/**
 * Takes no input: params is ignored and the repository's last search result is passed through,
 * including a null list.
 */
class GetLastSearchDrugsUseCaseImpl @Inject constructor(
    private val searchDrugsRepository: SearchDrugsRepository
) : UseCase() {
    override suspend fun run(params: Any): ResultWrapper<Failure, List<Drug>?> =
        searchDrugsRepository.getLastSearchDrugs()
}
