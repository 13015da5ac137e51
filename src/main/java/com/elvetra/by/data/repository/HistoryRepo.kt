/*
 * Wraps each history DAO call in a Single or Completable built with fromCallable, so the database
 * work runs only when something subscribes, on whatever scheduler the caller picks.
 */
package com.elvetra.by.data.repository

import com.elvetra.by.data.database.AppDatabase
import com.elvetra.by.domain.entity.History
import com.elvetra.by.domain.repository.core.IHistoryRepo
import io.reactivex.Completable
import io.reactivex.Single

class HistoryRepo(private val db: AppDatabase) : IHistoryRepo {

    override fun getHistoryListSingle(): Single<List<History>> {
        return Single.fromCallable { db.historyDao().getList() }
    }

    override fun addHistory(item: History): Completable {
        // Completable.fromCallable drops the insert's return value; only completion or the thrown
        // error reaches the subscriber.
        return Completable.fromCallable { db.historyDao().insert(item) }
    }

    override fun deleteHistory(item: History): Completable {
        return Completable.fromCallable { db.historyDao().delete(item) }
    }

    override fun clearHistory(): Completable {
        return Completable.fromCallable { db.historyDao().clear() }
    }
}
