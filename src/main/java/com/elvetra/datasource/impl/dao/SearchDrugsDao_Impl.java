/*
 * Keeps a history of drug-name searches in search_drugs_history_table, with rows keyed on a date
 * value and each holding the name searched. Entity-based writes go through insert, delete and
 * update adapters that match on date. Two shared prepared statements remove rows by name or empty
 * the table. The blocking methods run on the caller's thread inside a transaction, while
 * insertList and getAll suspend through CoroutinesRoom.execute and return the whole table
 * unsorted.
 */
package com.elvetra.datasource.impl.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvetra.datasource.impl.entity.SearchDrugsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for SearchDrugsDao on table search_drugs_history_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDrugsDao_Impl implements SearchDrugsDao {
  private final RoomDatabase __db;

  // Rows are matched by date, so inserting an entry whose date is already stored replaces the
  // earlier entry's name.
  private final EntityInsertionAdapter<SearchDrugsEntity> __insertionAdapterOfSearchDrugsEntity;

  private final EntityDeletionOrUpdateAdapter<SearchDrugsEntity> __deletionAdapterOfSearchDrugsEntity;

  private final EntityDeletionOrUpdateAdapter<SearchDrugsEntity> __updateAdapterOfSearchDrugsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SearchDrugsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchDrugsEntity = new EntityInsertionAdapter<SearchDrugsEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `search_drugs_history_table` (`date`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchDrugsEntity value) {
        // date is bound first and name second, matching the column list (date, name).
        stmt.bindLong(1, value.getDate());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfSearchDrugsEntity = new EntityDeletionOrUpdateAdapter<SearchDrugsEntity>(__db) {
      @Override
      protected String createQuery() {
        // Deleting an entity removes the row with that date, even if the stored name differs.
        return "DELETE FROM `search_drugs_history_table` WHERE `date` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchDrugsEntity value) {
        stmt.bindLong(1, value.getDate());
      }
    };
    this.__updateAdapterOfSearchDrugsEntity = new EntityDeletionOrUpdateAdapter<SearchDrugsEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `search_drugs_history_table` SET `date` = ?,`name` = ? WHERE `date` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchDrugsEntity value) {
        stmt.bindLong(1, value.getDate());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // date is bound both as the new value and as the WHERE key, so an update can only change
        // the name of an existing entry.
        stmt.bindLong(3, value.getDate());
      }
    };
    // The statement is compiled once and reused across deleteByName calls, with acquire and
    // release lending it out and taking it back.
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_drugs_history_table WHERE name = ?";
        return _query;
      }
    };
    // Compiled once for clear. It has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_drugs_history_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchDrugsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    // Several entries are written in one transaction, so a failure on any of them keeps none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchDrugsEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends SearchDrugsEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchDrugsEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertList(final List<? extends SearchDrugsEntity> items,
      final Continuation<? super Unit> $completion) {
    // Suspends the caller while the list is written on Room's transaction executor. The callable's
    // own transaction makes the batch all-or-nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchDrugsEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final SearchDrugsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its date, one at a time, and the deleted-row count is not
      // returned.
      __deletionAdapterOfSearchDrugsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchDrugsEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchDrugsEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<SearchDrugsEntity>> $completion) {
    final String _sql = "SELECT * FROM search_drugs_history_table";
    // The query has no placeholders, so it uses zero bind slots. The pooled object is released in
    // the callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchDrugsEntity>>() {
      @Override
      public List<SearchDrugsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both indices are resolved by name before any row is read, so a missing column throws
          // at once.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized from the row count, so an empty history returns an empty list.
          final List<SearchDrugsEntity> _result = new ArrayList<SearchDrugsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchDrugsEntity _item;
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Each row becomes a new SearchDrugsEntity built from its date and nullable name, in
            // table order, since no ORDER BY is given.
            _item = new SearchDrugsEntity(_tmpDate,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByName(final String name) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement, and the outer finally returns it even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    // A null name binds NULL. In SQL, name = NULL is never true, so in that case nothing is
    // deleted.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    try {
      __db.beginTransaction();
      try {
        // Deletes every entry with exactly that name, so several history rows for one drug go at
        // once. The returned row count is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement here lets the next deleteByName call reuse it instead of compiling
      // a new one.
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. On an empty table, it commits without deleting anything.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // The list is empty because date and name need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
