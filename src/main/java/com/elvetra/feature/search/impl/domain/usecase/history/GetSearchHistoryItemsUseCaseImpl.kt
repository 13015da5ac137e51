/*
 * Use case that reads the stored search history as a list of strings from SearchRegionsRepository.
 */
package com.elvetra.feature.search.impl.domain.usecase.history

import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

internal class GetSearchHistoryItemsUseCaseImpl @Inject constructor(
    private val searchRegionsRepository: SearchRegionsRepository
) : UseCase<List<String>, Unit>() {

    /**
     * The order and length of the list come from the repository, because this method adds no
     * sorting or limit.
     */
    override suspend fun run(params: Unit): ResultWrapper<Failure, List<String>> {
        return searchRegionsRepository.getSearchHistoryItems()
    }

}
