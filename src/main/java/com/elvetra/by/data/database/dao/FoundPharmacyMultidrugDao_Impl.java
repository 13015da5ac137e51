/*
 * Persists FoundPharmacyMultidrug rows in foundpharmaciesmulti. Each row's found-drug list is
 * stored as a single text column through FoundDrugMultiConverter, and its date as a nullable Long
 * through DateConverter. insert writes a whole list in one transaction using a replacing insert.
 * clear deletes all rows with a shared statement. getList reverses both conversions for each row
 * and decodes the stored 1/0 flag back into isExpanded.
 */
package com.elvetra.by.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvetra.by.data.database.converter.DateConverter;
import com.elvetra.by.data.database.converter.FoundDrugMultiConverter;
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoundPharmacyMultidrugDao_Impl implements FoundPharmacyMultidrugDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFoundPharmacyMultidrug;

  // Turns the drug list into one string for storage and back again; the same instance serves both
  // bind and getList.
  private final FoundDrugMultiConverter __foundDrugMultiConverter = new FoundDrugMultiConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FoundPharmacyMultidrugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoundPharmacyMultidrug = new EntityInsertionAdapter<FoundPharmacyMultidrug>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in the order bound below: id, serialized drug list, date, sum and the
        // expanded flag.
        return "INSERT OR REPLACE INTO `foundpharmaciesmulti`(`pharmacyId`,`foundDrugList`,`date`,`sum`,`isExpanded`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoundPharmacyMultidrug value) {
        stmt.bindLong(1, value.getPharmacyId());
        final String _tmp;
        // The whole list becomes one string value; if the converter returns null, the column is
        // bound as NULL.
        _tmp = __foundDrugMultiConverter.valueTo(value.getFoundDrugList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Long _tmp_1;
        // The date follows the same rule: a null Long from the converter binds NULL.
        _tmp_1 = __dateConverter.valueTo(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // sum is widened to double here but read back with getFloat, so it returns with float
        // precision.
        stmt.bindDouble(4, value.getSum());
        final int _tmp_2;
        // isExpanded is stored as 1 or 0, and getList decodes any nonzero value as true.
        _tmp_2 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM foundpharmaciesmulti";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<FoundPharmacyMultidrug> pharmacyList) {
    // One transaction covers the whole list, so a failure on any row rolls back all rows written
    // by this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoundPharmacyMultidrug.insert(pharmacyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in finally after it ends,
    // whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<FoundPharmacyMultidrug> getList() {
    final String _sql = "SELECT * FROM foundpharmaciesmulti";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPharmacyId = _cursor.getColumnIndexOrThrow("pharmacyId");
      final int _cursorIndexOfFoundDrugList = _cursor.getColumnIndexOrThrow("foundDrugList");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfSum = _cursor.getColumnIndexOrThrow("sum");
      final int _cursorIndexOfIsExpanded = _cursor.getColumnIndexOrThrow("isExpanded");
      // An empty table yields an empty list.
      final List<FoundPharmacyMultidrug> _result = new ArrayList<FoundPharmacyMultidrug>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoundPharmacyMultidrug _item;
        _item = new FoundPharmacyMultidrug();
        _item.setPharmacyId(_cursor.getInt(_cursorIndexOfPharmacyId));
        final String _tmp;
        // Unlike the date, this text column goes straight to valueFrom with no isNull check, so
        // the converter receives whatever getString yields for a NULL column.
        _tmp = _cursor.getString(_cursorIndexOfFoundDrugList);
        _item.setFoundDrugList(__foundDrugMultiConverter.valueFrom(_tmp));
        final Long _tmp_1;
        // The date is checked for NULL first, so a missing date reaches valueFrom as a null Long
        // rather than a number.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateConverter.valueFrom(_tmp_1);
        _item.setDate(_tmpDate);
        _item.setSum(_cursor.getFloat(_cursorIndexOfSum));
        final boolean _tmpIsExpanded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpanded);
        // Any nonzero stored value decodes to true.
        _tmpIsExpanded = _tmp_2 != 0;
        _item.setExpanded(_tmpIsExpanded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a conversion throws partway through
      // the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
