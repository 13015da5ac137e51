/*
 * Stores the given History entry: build returns the repository's addHistory Completable unchanged,
 * so it completes or fails just as that call does.
 */
package com.elvetra.by.domain.interactor.history

import com.elvetra.by.domain.entity.History
import com.elvetra.by.domain.interactor.base.CompletableUseCase
import com.elvetra.by.domain.repository.core.IHistoryRepo

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Add history object
 */
class AddHistoryUseCase @Inject constructor(private val historyRepo: IHistoryRepo) : CompletableUseCase<History>() {

    override fun build(params: History): Completable = historyRepo.addHistory(params)
}
