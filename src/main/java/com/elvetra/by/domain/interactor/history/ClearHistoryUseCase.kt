/*
 * Empties the stored history: build ignores its Unit parameter and returns the repository's
 * clearHistory Completable as is.
 */
package com.elvetra.by.domain.interactor.history

import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IHistoryRepo

import io.reactivex.Completable

import javax.inject.Inject

class ClearHistoryUseCase @Inject constructor(private val historyRepo: IHistoryRepo) : CompletableUseCase<Unit>() {

    override fun build(params: Unit): Completable = historyRepo.clearHistory()
}
