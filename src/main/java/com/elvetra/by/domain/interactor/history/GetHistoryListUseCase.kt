/*
 * Loads the stored History entries as one list; build ignores its Unit parameter and returns the
 * repository's Single without filtering or sorting.
 */
package com.elvetra.by.domain.interactor.history

import com.elvetra.by.domain.entity.History
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IHistoryRepo

import io.reactivex.Single

import javax.inject.Inject

/**
 * Get history objects
 */
class GetHistoryListUseCase @Inject constructor(private val historyRepo: IHistoryRepo) : SingleUseCase<List<History>, Unit>() {

    override fun build(params: Unit): Single<List<History>> = historyRepo.getHistoryListSingle()
}
