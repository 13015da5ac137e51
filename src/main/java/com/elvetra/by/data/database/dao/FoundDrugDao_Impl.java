/*
 * Stores and reads FoundDrug records in the founddrugs table through RoomDatabase, flattening each
 * FoundDrug's nested Drug into ten drug_-prefixed columns on write and rebuilding it on read.
 * insert and clear each run inside their own transaction, so a batch or a wipe either fully
 * applies or rolls back. The four read methods split rows by the isAnalog flag, stored as 0 or 1:
 * getList and getCount cover rows with 0, while getAnalogList and getCountAnalog cover the rest.
 * The database handle, the insertion adapter and the delete statement are built once in the
 * constructor and shared by every call.
 */
package com.elvetra.by.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvetra.by.domain.entity.Drug;
import com.elvetra.by.domain.entity.FoundDrug;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoundDrugDao_Impl implements FoundDrugDao {
  // Database that every query, transaction and statement in this class runs against; all work goes
  // through this single handle.
  private final RoomDatabase __db;

  // Built once in the constructor; because its SQL is INSERT OR REPLACE, a row that conflicts with
  // an existing row on a unique key replaces that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfFoundDrug;

  // Reusable DELETE statement that clear borrows with acquire and must hand back with release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FoundDrugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoundDrug = new EntityInsertionAdapter<FoundDrug>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders whose order matches the bind indexes below: five FoundDrug columns
        // first, then the ten drug_ columns of the embedded Drug.
        return "INSERT OR REPLACE INTO `founddrugs`(`id`,`priceMin`,`priceMax`,`pharmacyCount`,`isAnalog`,`drug_id`,`drug_name`,`drug_tare`,`drug_maker`,`drug_country`,`drug_isRx`,`drug_groupName`,`drug_priceMin`,`drug_priceMax`,`drug_pharmacyCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoundDrug value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getPriceMin());
        stmt.bindDouble(3, value.getPriceMax());
        stmt.bindLong(4, value.getPharmacyCount());
        final int _tmp;
        // isAnalog is written as 1 or 0, and the read methods filter on this value with "= 0" and
        // "!= 0".
        _tmp = value.isAnalog() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Drug _tmpDrug = value.getDrug();
        // A null Drug binds all ten drug_ columns to NULL, and the readers turn a row whose ten
        // drug_ columns are all NULL back into a null Drug, so a missing Drug round-trips as null.
        if (_tmpDrug != null) {
          stmt.bindLong(6, _tmpDrug.getId());
          // Each nullable string column is bound with bindNull when its value is null instead of
          // passing null to bindString.
          if (_tmpDrug.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpDrug.getName());
          }
          if (_tmpDrug.getTare() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpDrug.getTare());
          }
          if (_tmpDrug.getMaker() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDrug.getMaker());
          }
          if (_tmpDrug.getCountry() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDrug.getCountry());
          }
          final int _tmp_1;
          // isRx is stored as 1 or 0 in the same way as isAnalog.
          _tmp_1 = _tmpDrug.isRx() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
          if (_tmpDrug.getGroupName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDrug.getGroupName());
          }
          // Prices are widened to double here but read back with getFloat, so values come back
          // with float precision.
          stmt.bindDouble(13, _tmpDrug.getPriceMin());
          stmt.bindDouble(14, _tmpDrug.getPriceMax());
          stmt.bindLong(15, _tmpDrug.getPharmacyCount());
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM founddrugs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<FoundDrug> list) {
    // The adapter binds and executes once for each list element; the surrounding transaction makes
    // the batch all-or-nothing: if any element throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back every row written from this list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoundDrug.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
  public List<FoundDrug> getList() {
    // Reads only non-analog rows, i.e. those whose isAnalog was bound as 0.
    final String _sql = "SELECT * FROM founddrugs WHERE isAnalog = 0";
    // The query has no bind arguments; the pooled statement is returned through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks a column, so
      // any change to the table's columns must be matched here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPriceMin = _cursor.getColumnIndexOrThrow("priceMin");
      final int _cursorIndexOfPriceMax = _cursor.getColumnIndexOrThrow("priceMax");
      final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("pharmacyCount");
      final int _cursorIndexOfIsAnalog = _cursor.getColumnIndexOrThrow("isAnalog");
      final int _cursorIndexOfDrugId = _cursor.getColumnIndexOrThrow("drug_id");
      final int _cursorIndexOfDrugName = _cursor.getColumnIndexOrThrow("drug_name");
      final int _cursorIndexOfDrugTare = _cursor.getColumnIndexOrThrow("drug_tare");
      final int _cursorIndexOfDrugMaker = _cursor.getColumnIndexOrThrow("drug_maker");
      final int _cursorIndexOfDrugCountry = _cursor.getColumnIndexOrThrow("drug_country");
      final int _cursorIndexOfDrugIsRx = _cursor.getColumnIndexOrThrow("drug_isRx");
      final int _cursorIndexOfDrugGroupName = _cursor.getColumnIndexOrThrow("drug_groupName");
      final int _cursorIndexOfDrugPriceMin = _cursor.getColumnIndexOrThrow("drug_priceMin");
      final int _cursorIndexOfDrugPriceMax = _cursor.getColumnIndexOrThrow("drug_priceMax");
      final int _cursorIndexOfDrugPharmacyCount = _cursor.getColumnIndexOrThrow("drug_pharmacyCount");
      // Capacity is presized from the row count; an empty table yields an empty list, never null.
      final List<FoundDrug> _result = new ArrayList<FoundDrug>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Drug _tmpDrug;
        // A Drug is built when at least one of the ten drug_ columns is non-NULL. For example, a
        // row with only drug_name set still produces a Drug, whose remaining fields come from
        // reading the NULL columns. Only an all-NULL row, as written for a null Drug, gives null.
        if (! (_cursor.isNull(_cursorIndexOfDrugId) && _cursor.isNull(_cursorIndexOfDrugName) && _cursor.isNull(_cursorIndexOfDrugTare) && _cursor.isNull(_cursorIndexOfDrugMaker) && _cursor.isNull(_cursorIndexOfDrugCountry) && _cursor.isNull(_cursorIndexOfDrugIsRx) && _cursor.isNull(_cursorIndexOfDrugGroupName) && _cursor.isNull(_cursorIndexOfDrugPriceMin) && _cursor.isNull(_cursorIndexOfDrugPriceMax) && _cursor.isNull(_cursorIndexOfDrugPharmacyCount))) {
          _tmpDrug = new Drug();
          _tmpDrug.setId(_cursor.getInt(_cursorIndexOfDrugId));
          _tmpDrug.setName(_cursor.getString(_cursorIndexOfDrugName));
          _tmpDrug.setTare(_cursor.getString(_cursorIndexOfDrugTare));
          _tmpDrug.setMaker(_cursor.getString(_cursorIndexOfDrugMaker));
          _tmpDrug.setCountry(_cursor.getString(_cursorIndexOfDrugCountry));
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDrugIsRx);
          // Any nonzero stored value decodes to true.
          _tmpDrug.setRx(_tmp != 0);
          _tmpDrug.setGroupName(_cursor.getString(_cursorIndexOfDrugGroupName));
          _tmpDrug.setPriceMin(_cursor.getFloat(_cursorIndexOfDrugPriceMin));
          _tmpDrug.setPriceMax(_cursor.getFloat(_cursorIndexOfDrugPriceMax));
          _tmpDrug.setPharmacyCount(_cursor.getInt(_cursorIndexOfDrugPharmacyCount));
        } else {
          _tmpDrug = null;
        }
        final FoundDrug _item = new FoundDrug();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPriceMin(_cursor.getFloat(_cursorIndexOfPriceMin));
        _item.setPriceMax(_cursor.getFloat(_cursorIndexOfPriceMax));
        _item.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
        final boolean _tmpIsAnalog;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnalog);
        // Any nonzero value is read as an analog; under this query's WHERE clause the result is
        // always false.
        _tmpIsAnalog = _tmp_1 != 0;
        _item.setAnalog(_tmpIsAnalog);
        _item.setDrug(_tmpDrug);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoundDrug> getAnalogList() {
    // Same row mapping as getList, but only for rows flagged as analogs. Rows written by insert
    // carry 0 or 1, so each lands in exactly one of the two lists.
    final String _sql = "SELECT * FROM founddrugs WHERE isAnalog != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPriceMin = _cursor.getColumnIndexOrThrow("priceMin");
      final int _cursorIndexOfPriceMax = _cursor.getColumnIndexOrThrow("priceMax");
      final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("pharmacyCount");
      final int _cursorIndexOfIsAnalog = _cursor.getColumnIndexOrThrow("isAnalog");
      final int _cursorIndexOfDrugId = _cursor.getColumnIndexOrThrow("drug_id");
      final int _cursorIndexOfDrugName = _cursor.getColumnIndexOrThrow("drug_name");
      final int _cursorIndexOfDrugTare = _cursor.getColumnIndexOrThrow("drug_tare");
      final int _cursorIndexOfDrugMaker = _cursor.getColumnIndexOrThrow("drug_maker");
      final int _cursorIndexOfDrugCountry = _cursor.getColumnIndexOrThrow("drug_country");
      final int _cursorIndexOfDrugIsRx = _cursor.getColumnIndexOrThrow("drug_isRx");
      final int _cursorIndexOfDrugGroupName = _cursor.getColumnIndexOrThrow("drug_groupName");
      final int _cursorIndexOfDrugPriceMin = _cursor.getColumnIndexOrThrow("drug_priceMin");
      final int _cursorIndexOfDrugPriceMax = _cursor.getColumnIndexOrThrow("drug_priceMax");
      final int _cursorIndexOfDrugPharmacyCount = _cursor.getColumnIndexOrThrow("drug_pharmacyCount");
      final List<FoundDrug> _result = new ArrayList<FoundDrug>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Drug _tmpDrug;
        // The null-Drug rule is the same as in getList: all ten drug_ columns must be NULL to give
        // a null Drug.
        if (! (_cursor.isNull(_cursorIndexOfDrugId) && _cursor.isNull(_cursorIndexOfDrugName) && _cursor.isNull(_cursorIndexOfDrugTare) && _cursor.isNull(_cursorIndexOfDrugMaker) && _cursor.isNull(_cursorIndexOfDrugCountry) && _cursor.isNull(_cursorIndexOfDrugIsRx) && _cursor.isNull(_cursorIndexOfDrugGroupName) && _cursor.isNull(_cursorIndexOfDrugPriceMin) && _cursor.isNull(_cursorIndexOfDrugPriceMax) && _cursor.isNull(_cursorIndexOfDrugPharmacyCount))) {
          _tmpDrug = new Drug();
          _tmpDrug.setId(_cursor.getInt(_cursorIndexOfDrugId));
          _tmpDrug.setName(_cursor.getString(_cursorIndexOfDrugName));
          _tmpDrug.setTare(_cursor.getString(_cursorIndexOfDrugTare));
          _tmpDrug.setMaker(_cursor.getString(_cursorIndexOfDrugMaker));
          _tmpDrug.setCountry(_cursor.getString(_cursorIndexOfDrugCountry));
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDrugIsRx);
          _tmpDrug.setRx(_tmp != 0);
          _tmpDrug.setGroupName(_cursor.getString(_cursorIndexOfDrugGroupName));
          _tmpDrug.setPriceMin(_cursor.getFloat(_cursorIndexOfDrugPriceMin));
          _tmpDrug.setPriceMax(_cursor.getFloat(_cursorIndexOfDrugPriceMax));
          _tmpDrug.setPharmacyCount(_cursor.getInt(_cursorIndexOfDrugPharmacyCount));
        } else {
          _tmpDrug = null;
        }
        final FoundDrug _item = new FoundDrug();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPriceMin(_cursor.getFloat(_cursorIndexOfPriceMin));
        _item.setPriceMax(_cursor.getFloat(_cursorIndexOfPriceMax));
        _item.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
        final boolean _tmpIsAnalog;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnalog);
        _tmpIsAnalog = _tmp_1 != 0;
        _item.setAnalog(_tmpIsAnalog);
        _item.setDrug(_tmpDrug);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // COUNT(id) skips NULL ids; insert always binds id with bindLong, so for rows written here
    // this equals the size of getList.
    final String _sql = "SELECT COUNT(id) FROM founddrugs WHERE isAnalog = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query yields one row; the else branch returns 0 if the cursor is unexpectedly
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountAnalog() {
    // Counterpart of getCount for analog rows; it matches the size of getAnalogList for rows
    // written by insert.
    final String _sql = "SELECT COUNT(id) FROM founddrugs WHERE isAnalog != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
