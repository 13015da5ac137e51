/*
 * Use case that records one search string in the history through SearchRegionsRepository and
 * returns the repository's result unchanged.
 */
package com.elvetra.feature.search.impl.domain.usecase.history

import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class AddSearchHistoryItemUseCaseImpl @Inject constructor(
    private val searchRegionsRepository: SearchRegionsRepository
) : UseCase<Unit, String>() {

    /**
     * The string is passed as given, and this method has no trimming or empty check.
     */
    override suspend fun run(params: String): ResultWrapper<Failure, Unit> {
        return searchRegionsRepository.addSearchHistoryItem(params)
    }

}
