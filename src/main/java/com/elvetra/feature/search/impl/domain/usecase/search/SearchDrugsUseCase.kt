/*
 * Runs a drug search for a text and an optional region, then records the text in search history
 * only if the search succeeds. A failed search returns its error at once, and history is left
 * untouched.
 */
package com.elvetra.feature.search.impl.domain.usecase.search

import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.feature.search.impl.domain.usecase.history.AddSearchHistoryItemUseCaseImpl
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException

class SearchDrugsUseCase @Inject constructor(
    private val searchDrugsRepository: SearchDrugsRepository,
    private val addSearchHistoryItemUseCase: AddSearchHistoryItemUseCaseImpl
) : UseCase<Unit, SearchDrugsUseCase.Params>() {

    override suspend fun run(params: Params): ResultWrapper<Failure, Unit> {
        val result = searchDrugsRepository.searchDrugs(
            search = params.search,
            regionId = params.regionId
        )
        if (result is ResultWrapper.Error) return result
        // Any result that is neither Error nor Success throws here instead of reaching history.
        if (result !is ResultWrapper.Success) throw NoWhenBranchMatchedException()

        // The history use case's own result is discarded, so the search's Success is returned even
        // if saving history fails.
        addSearchHistoryItemUseCase.run(params.search)
        return result
    }

    /**
     * regionId may be null and is passed to the repository as is.
     */
    data class Params(
        val regionId: Int?,
        val search: String
    )
}
