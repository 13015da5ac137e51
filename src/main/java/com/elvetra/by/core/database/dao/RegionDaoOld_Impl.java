/*
 * Stores and reads Region rows in the regions table through Room. The constructor prepares three
 * reusable statements: insert-or-replace of all four columns, delete by id, and delete of every
 * row. The write methods run these inside a transaction that commits only after
 * setTransactionSuccessful. The read methods acquire a pooled RoomSQLiteQuery, run it through
 * DBUtil.query, copy each cursor row into a new Region, and close the cursor and release the query
 * in finally. Every public method first calls assertNotSuspendingTransaction on the shared
 * database.
 */
package com.elvetra.by.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvetra.by.core.database.entity.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDaoOld_Impl implements RegionDaoOld {
  // Shared by the three statement adapters and every query, and every transaction begins and ends
  // on it.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Region> __insertionAdapterOfRegion;

  private final EntityDeletionOrUpdateAdapter<Region> __deletionAdapterOfRegion;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public RegionDaoOld_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRegion = new EntityInsertionAdapter<Region>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If the row conflicts with a primary-key or unique constraint, SQLite deletes the old row
        // and inserts this one, so inserting an existing region overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `regions` (`id`,`name`,`sortKey`,`pharmacyCount`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Region entity) {
        // Binding indexes 1 to 4 follow the column order in the query above, and reordering either
        // side stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // bindString does not accept null, so a missing name is written as SQL NULL instead.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSortKey());
        statement.bindLong(4, entity.getPharmacyCount());
      }
    };
    this.__deletionAdapterOfRegion = new EntityDeletionOrUpdateAdapter<Region>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `regions` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Region entity) {
        // Only the id is bound, so deletion matches on id alone and the other fields of the passed
        // Region are ignored.
        statement.bindLong(1, entity.getId());
      }
    };
    // Compiled once and shared, so clear must acquire it before use and release it afterwards.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM regions";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Region item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfRegion.insert(item);
      this.db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception, and without the earlier setTransactionSuccessful the
      // insert is rolled back.
      this.db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Region> itemsList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All items go in one transaction, so a failure on, say, the third of three rows rolls back
      // the first two as well.
      this.__insertionAdapterOfRegion.insert(itemsList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delede(final Region item) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Deletes the row whose id matches, and if no row matches, nothing changes and no error is
      // raised.
      this.__deletionAdapterOfRegion.handle(item);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void clear() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared holder even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT (*) FROM regions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so the else branch only guards against a
      // cursor with no rows and returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both steps run even if reading throws, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Region> getList() {
    // Rows with equal sortKey come back in an order SQLite does not define.
    final String _sql = "SELECT * FROM regions ORDER BY sortKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Indexes are resolved by name once before the loop, and a missing column throws here rather
      // than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfPharmacyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyCount");
      // Sized from the row count so the list does not grow while filling, and an empty table gives
      // an empty list, never null.
      final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Region _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSortKey;
        _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
        final int _tmpPharmacyCount;
        _tmpPharmacyCount = _cursor.getInt(_cursorIndexOfPharmacyCount);
        _item = new Region(_tmpId,_tmpName,_tmpSortKey,_tmpPharmacyCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Region get(final int id) {
    // LIMIT 1 stops after the first match, and with no match the method returns null, so callers
    // must check for it.
    final String _sql = "SELECT * FROM regions WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfPharmacyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyCount");
      final Region _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSortKey;
        _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
        final int _tmpPharmacyCount;
        _tmpPharmacyCount = _cursor.getInt(_cursorIndexOfPharmacyCount);
        _result = new Region(_tmpId,_tmpName,_tmpSortKey,_tmpPharmacyCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Region needs no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
