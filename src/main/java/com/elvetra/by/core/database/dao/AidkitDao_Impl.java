/*
 * Stores and reads FavoriteDrug rows of the aidkit table through Room, flattening each row's Drug
 * into drug_-prefixed columns. Both inserts share one adapter that binds twelve parameters in
 * column order, clear reuses one shared DELETE statement, and each write runs in its own
 * transaction. Reads rebuild a FavoriteDrug and its Drug by column name, with dateAdded passing
 * through the DateConverter field in both directions. Each method refuses to run inside a
 * coroutine-based Room transaction and frees its cursor, query or statement in a finally block.
 */
package com.elvetra.by.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvetra.by.core.database.converter.DateConverter;
import com.elvetra.by.core.database.entity.Drug;
import com.elvetra.by.core.database.entity.FavoriteDrug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AidkitDao_Impl implements AidkitDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads, so the SQL text and
   * parameter order live only in its createQuery and bind.
   */
  private final EntityInsertionAdapter<FavoriteDrug> __insertionAdapterOfFavoriteDrug;

  /**
   * Holds the compiled DELETE for clear. It must be acquired and released around each use so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Converts between the dateAdded value and a nullable Long; bind uses it when writing, and get
   * and getList use it when reading.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public AidkitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteDrug = new EntityInsertionAdapter<FavoriteDrug>(__db) {
      @Override
      protected String createQuery() {
        // With REPLACE, a row that conflicts on a key is deleted and the new one is written, so
        // inserting a FavoriteDrug with an existing id overwrites that row. The placeholder order
        // here fixes bind indexes 1 to 12 below.
        return "INSERT OR REPLACE INTO `aidkit` (`id`,`dateAdded`,`drug_id`,`drug_name`,`drug_tare`,`drug_maker`,`drug_country`,`drug_isRx`,`drug_groupName`,`drug_priceMin`,`drug_priceMax`,`drug_pharmacyCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteDrug value) {
        // Index 1 is the row's own id; the Drug's id goes separately into index 3 as drug_id.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A null Long from the converter is stored as SQL NULL instead of being unboxed into
        // bindLong, which would throw.
        _tmp = __dateConverter.valueTo(value.getDateAdded());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Drug _tmpDrug = value.getDrug();
        // getDrug must not return null, since its id is read here without a check. The Drug's
        // string fields below may each be null and are then bound as NULL.
        stmt.bindLong(3, _tmpDrug.getId());
        if (_tmpDrug.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpDrug.getName());
        }
        if (_tmpDrug.getTare() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpDrug.getTare());
        }
        if (_tmpDrug.getMaker() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpDrug.getMaker());
        }
        if (_tmpDrug.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpDrug.getCountry());
        }
        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0. get and getList read any
        // non-zero value back as true.
        _tmp_1 = _tmpDrug.isRx() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (_tmpDrug.getGroupName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpDrug.getGroupName());
        }
        // The float prices widen to double for binding without losing value; for example, 3.75f
        // binds as 3.75. Reads narrow them back with getFloat.
        stmt.bindDouble(10, _tmpDrug.getPriceMin());
        stmt.bindDouble(11, _tmpDrug.getPriceMax());
        stmt.bindLong(12, _tmpDrug.getPharmacyCount());
      }
    };
    // One shared DELETE with no arguments, so clear acquires it instead of compiling the SQL on
    // every call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM aidkit";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteDrug item) {
    // Throws if called from within a coroutine-based Room transaction, since this is a blocking
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteDrug.insert(item);
      // Marking success is the last step inside try. If the insert throws, endTransaction rolls
      // the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<FavoriteDrug> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in this one transaction, so a failure partway leaves none of its
      // rows stored. An empty list commits without writing anything.
      __insertionAdapterOfFavoriteDrug.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public FavoriteDrug get(final int id) {
    final String _sql = "SELECT * FROM aidkit WHERE id=? LIMIT 1";
    // The query object comes from Room's pool, sized for one argument, and is released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once; a missing column throws here instead of
      // leading to a read at a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfDrugId = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_id");
      final int _cursorIndexOfDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_name");
      final int _cursorIndexOfDrugTare = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_tare");
      final int _cursorIndexOfDrugMaker = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_maker");
      final int _cursorIndexOfDrugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_country");
      final int _cursorIndexOfDrugIsRx = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_isRx");
      final int _cursorIndexOfDrugGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_groupName");
      final int _cursorIndexOfDrugPriceMin = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_priceMin");
      final int _cursorIndexOfDrugPriceMax = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_priceMax");
      final int _cursorIndexOfDrugPharmacyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_pharmacyCount");
      final FavoriteDrug _result;
      // LIMIT 1 leaves at most one row. If moveToFirst finds none, the method returns null rather
      // than an empty object.
      if(_cursor.moveToFirst()) {
        final Drug _tmpDrug;
        final int _tmpId;
        // The embedded Drug is assembled first from the drug_ columns. For example, a row with id
        // 7 and drug_id 42 yields a FavoriteDrug with id 7 that holds a Drug with id 42.
        _tmpId = _cursor.getInt(_cursorIndexOfDrugId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfDrugName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfDrugName);
        }
        final String _tmpTare;
        if (_cursor.isNull(_cursorIndexOfDrugTare)) {
          _tmpTare = null;
        } else {
          _tmpTare = _cursor.getString(_cursorIndexOfDrugTare);
        }
        final String _tmpMaker;
        if (_cursor.isNull(_cursorIndexOfDrugMaker)) {
          _tmpMaker = null;
        } else {
          _tmpMaker = _cursor.getString(_cursorIndexOfDrugMaker);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfDrugCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfDrugCountry);
        }
        final boolean _tmpIsRx;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDrugIsRx);
        // Any non-zero stored value maps to true, so both 1 and 2 read as true.
        _tmpIsRx = _tmp != 0;
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfDrugGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfDrugGroupName);
        }
        final float _tmpPriceMin;
        _tmpPriceMin = _cursor.getFloat(_cursorIndexOfDrugPriceMin);
        final float _tmpPriceMax;
        _tmpPriceMax = _cursor.getFloat(_cursorIndexOfDrugPriceMax);
        final int _tmpPharmacyCount;
        _tmpPharmacyCount = _cursor.getInt(_cursorIndexOfDrugPharmacyCount);
        _tmpDrug = new Drug(_tmpId,_tmpName,_tmpTare,_tmpMaker,_tmpCountry,_tmpIsRx,_tmpGroupName,_tmpPriceMin,_tmpPriceMax,_tmpPharmacyCount);
        _result = new FavoriteDrug();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        // A NULL dateAdded reaches the converter as a null Long, and the converter decides what
        // that becomes.
        _result.setDateAdded(__dateConverter.valueFrom(_tmp_1));
        _result.setDrug(_tmpDrug);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every exit, including the null return and
      // any exception from a column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteDrug> getList() {
    final String _sql = "SELECT * FROM aidkit";
    // The query has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfDrugId = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_id");
      final int _cursorIndexOfDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_name");
      final int _cursorIndexOfDrugTare = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_tare");
      final int _cursorIndexOfDrugMaker = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_maker");
      final int _cursorIndexOfDrugCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_country");
      final int _cursorIndexOfDrugIsRx = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_isRx");
      final int _cursorIndexOfDrugGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_groupName");
      final int _cursorIndexOfDrugPriceMin = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_priceMin");
      final int _cursorIndexOfDrugPriceMax = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_priceMax");
      final int _cursorIndexOfDrugPharmacyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_pharmacyCount");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<FavoriteDrug> _result = new ArrayList<FavoriteDrug>(_cursor.getCount());
      // Rows are appended in cursor order. The query has no ORDER BY, so that order is whatever
      // SQLite returns.
      while(_cursor.moveToNext()) {
        final FavoriteDrug _item;
        final Drug _tmpDrug;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfDrugId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfDrugName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfDrugName);
        }
        final String _tmpTare;
        if (_cursor.isNull(_cursorIndexOfDrugTare)) {
          _tmpTare = null;
        } else {
          _tmpTare = _cursor.getString(_cursorIndexOfDrugTare);
        }
        final String _tmpMaker;
        if (_cursor.isNull(_cursorIndexOfDrugMaker)) {
          _tmpMaker = null;
        } else {
          _tmpMaker = _cursor.getString(_cursorIndexOfDrugMaker);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfDrugCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfDrugCountry);
        }
        final boolean _tmpIsRx;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDrugIsRx);
        _tmpIsRx = _tmp != 0;
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfDrugGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfDrugGroupName);
        }
        final float _tmpPriceMin;
        _tmpPriceMin = _cursor.getFloat(_cursorIndexOfDrugPriceMin);
        final float _tmpPriceMax;
        _tmpPriceMax = _cursor.getFloat(_cursorIndexOfDrugPriceMax);
        final int _tmpPharmacyCount;
        _tmpPharmacyCount = _cursor.getInt(_cursorIndexOfDrugPharmacyCount);
        _tmpDrug = new Drug(_tmpId,_tmpName,_tmpTare,_tmpMaker,_tmpCountry,_tmpIsRx,_tmpGroupName,_tmpPriceMin,_tmpPriceMax,_tmpPharmacyCount);
        _item = new FavoriteDrug();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        _item.setDateAdded(__dateConverter.valueFrom(_tmp_1));
        _item.setDrug(_tmpDrug);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because DateConverter is created by this class itself rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
