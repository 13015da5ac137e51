/*
 * Declares history storage whose list is read as a Single and whose add, delete and clear writes
 * return Completables.
 */
package com.elvetra.by.domain.repository.core

import com.elvetra.by.domain.entity.History

import io.reactivex.Completable
import io.reactivex.Single

interface IHistoryRepo {
    val historyListSingle: Single<List<History>>
    fun addHistory(item: History): Completable
    fun deleteHistory(item: History): Completable
    fun clearHistory(): Completable
}
