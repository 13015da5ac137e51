/*
 * Use case that empties the whole search history through SearchRegionsRepository and returns its
 * Unit or Failure result unchanged.
 */
package com.elvetra.feature.search.impl.domain.usecase.history

import com.elvetra.common.api.repository.SearchRegionsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

internal class ClearAllSearchHistoryItemsUseCaseImpl @Inject constructor(
    private val searchRegionsRepository: SearchRegionsRepository
) : UseCase<Unit, Unit>() {

    /**
     * Nothing is cached here, so each call reaches the repository.
     */
    override suspend fun run(params: Unit): ResultWrapper<Failure, Unit> {
        return searchRegionsRepository.clearAllSearchHistoryItems()
    }

}
