/*
 * Use case that removes one search history entry by passing the given string to
 * SearchRegionsRepository and returning its result unchanged.
 */
package com.elvetra.feature.search.impl.domain.usecase.history

import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

internal class ClearSearchHistoryItemUseCaseImpl @Inject constructor(
    private val searchRegionsRepository: SearchRegionsRepository
) : UseCase<Unit, String>() {

    /**
     * This class does not check whether the string is present in the history.
     */
    override suspend fun run(params: String): ResultWrapper<Failure, Unit> {
        return searchRegionsRepository.clearSearchHistoryItem(params)
    }

}
