/*
 * Implements FoundPharmacyDao on top of RoomDatabase for the foundpharmacies table. insert binds
 * each FoundPharmacy's id, price, count and date, with the date converted to a nullable Long by
 * DateConverter. getList reads every row back and converts the Long back into a Date. insert and
 * clear each run in their own transaction, and clear reuses one shared DELETE statement.
 */
package com.elvetra.by.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvetra.by.data.database.converter.DateConverter;
import com.elvetra.by.domain.entity.FoundPharmacy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoundPharmacyDao_Impl implements FoundPharmacyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFoundPharmacy;

  // A single converter instance is used by both bind and getList, so writes and reads go through
  // the same date conversion.
  private final DateConverter __dateConverter = new DateConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FoundPharmacyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoundPharmacy = new EntityInsertionAdapter<FoundPharmacy>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `foundpharmacies`(`pharmacyId`,`price`,`count`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoundPharmacy value) {
        stmt.bindLong(1, value.getPharmacyId());
        stmt.bindDouble(2, value.getPrice());
        stmt.bindLong(3, value.getCount());
        final Long _tmp;
        // Whatever Long the converter returns is stored; a null result binds NULL in the date
        // column.
        _tmp = __dateConverter.valueTo(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM foundpharmacies";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<FoundPharmacy> pharmacyList) {
    // The transaction makes the whole list atomic: an exception on any element skips
    // setTransactionSuccessful, and endTransaction rolls back the entire batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoundPharmacy.insert(pharmacyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released after the transaction ends, even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<FoundPharmacy> getList() {
    final String _sql = "SELECT * FROM foundpharmacies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPharmacyId = _cursor.getColumnIndexOrThrow("pharmacyId");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      // An empty table gives an empty list, not null.
      final List<FoundPharmacy> _result = new ArrayList<FoundPharmacy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoundPharmacy _item;
        _item = new FoundPharmacy();
        _item.setPharmacyId(_cursor.getInt(_cursorIndexOfPharmacyId));
        _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        final Long _tmp;
        // The column is tested with isNull first because getLong cannot report NULL; a NULL date
        // reaches valueFrom as a null Long, and the converter decides what Date that becomes.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmp_1;
        _tmp_1 = __dateConverter.valueFrom(_tmp);
        _item.setDate(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
