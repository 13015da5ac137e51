/*
 * Removes one History entry by passing it straight to the repository's deleteHistory and returning
 * that Completable; build adds no checks or mapping.
 */
package com.elvetra.by.domain.interactor.history

import com.elvetra.by.domain.entity.History
import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IHistoryRepo

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Delete history object
 */
class DeleteHistoryUseCase @Inject constructor(private val historyRepo: IHistoryRepo) : CompletableUseCase<History>() {

    override fun build(params: History): Completable = historyRepo.deleteHistory(params)
}
