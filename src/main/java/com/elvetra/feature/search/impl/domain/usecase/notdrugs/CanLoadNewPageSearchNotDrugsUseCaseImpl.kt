/*
 * Use case that asks SearchNoDrugsRepository whether another page of non-drug results can be
 * loaded.
 */
package com.elvetra.feature.search.impl.domain.usecase.notdrugs

import com.elvetra.feature.search.impl.domain.repository.SearchNoDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class CanLoadNewPageSearchNotDrugsUseCaseImpl @Inject constructor(
    private val searchNoDrugsRepository: SearchNoDrugsRepository
) : UseCase<Boolean, Unit>() {

    /**
     * Returns the repository's Boolean or Failure unchanged, so callers can check before
     * requesting the next page.
     */
    override suspend fun run(params: Unit): ResultWrapper<Failure, Boolean> {
        return searchNoDrugsRepository.canLoadNewPage()
    }

}
