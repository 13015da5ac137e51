/*
 * Forwards an autocomplete query to the repository with a fixed result cap. The query string goes
 * through exactly as given, with no trimming or length check.
 */
package com.elvetra.feature.search.impl.domain.usecase.search

import com.elvetra.feature.search.impl.domain.model.AutocompleteDrugName
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class SearchDrugNamesUseCaseImpl @Inject constructor(
    private val searchDrugsRepository: SearchDrugsRepository
) : UseCase<List<AutocompleteDrugName>, String>() {

    private companion object {
        /**
         * The most name suggestions requested per query, sent to the repository as limit.
         */
        const val RESULT_LIMIT = 20
    }

    override suspend fun run(params: String): ResultWrapper<Failure, List<AutocompleteDrugName>> =
        searchDrugsRepository.searchDrugNames(
            query = params,
            limit = RESULT_LIMIT
        )
}
