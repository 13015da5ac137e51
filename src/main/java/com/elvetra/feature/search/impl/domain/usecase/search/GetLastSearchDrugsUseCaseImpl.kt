package com.elvetra.feature.search.impl.domain.usecase.search

import com.elvetra.common.api.domain.LastSearchDrugs
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

/**
 * Takes no input: params is ignored and the repository's last search (text and region) is passed
 * through.
 */
class GetLastSearchDrugsUseCaseImpl @Inject constructor(
    private val searchDrugsRepository: SearchDrugsRepository
) : UseCase<LastSearchDrugs, Unit>() {
    override suspend fun run(params: Unit): ResultWrapper<Failure, LastSearchDrugs> =
        searchDrugsRepository.getLastSearchDrugs()
}
