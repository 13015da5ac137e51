/*
 * Implements AidkitDao on a RoomDatabase, storing each FavoriteDrug as one row of the aidkit
 * table. The nested Drug is flattened into the drug_* columns, and dateAdded holds the Long that
 * DateConverter produces. Each write runs inside a database transaction, so it either commits as a
 * whole or rolls back. The prepared statements for insert, delete and clear are built once in the
 * constructor and reused. All three readers map rows to objects the same way: get queries at once
 * on the calling thread, while getListSingle and getMaybe bind their arguments now but query only
 * when the returned Single or Maybe is subscribed.
 */
package com.elvetra.by.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvetra.by.data.database.converter.DateConverter;
import com.elvetra.by.domain.entity.Drug;
import com.elvetra.by.domain.entity.FavoriteDrug;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AidkitDao_Impl implements AidkitDao {
  // Database that every statement and query runs against; it also owns the transaction each write
  // method opens.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and binds a FavoriteDrug to it; both insert overloads
  // use it.
  private final EntityInsertionAdapter __insertionAdapterOfFavoriteDrug;

  // Deletes by primary key only; the other fields of the passed FavoriteDrug are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteDrug;

  // Reusable DELETE-by-id statement, acquired and released around each call of delede(int).
  private final SharedSQLiteStatement __preparedStmtOfDelede;

  // Reusable statement that removes every row of the aidkit table.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Turns dateAdded into a nullable Long for storage, and turns it back when rows are read.
  private final DateConverter __dateConverter = new DateConverter();

  public AidkitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteDrug = new EntityInsertionAdapter<FavoriteDrug>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used in bind below: id is 1, dateAdded is 2, and
        // the ten drug_* columns are 3 through 12. OR REPLACE overwrites an existing row with the
        // same id instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `aidkit`(`id`,`dateAdded`,`drug_id`,`drug_name`,`drug_tare`,`drug_maker`,`drug_country`,`drug_isRx`,`drug_groupName`,`drug_priceMin`,`drug_priceMax`,`drug_pharmacyCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteDrug value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverter.valueTo(value.getDateAdded());
        // A null Long from the converter is stored as SQL NULL, and the readers turn NULL back
        // into a null Long before calling valueFrom.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Drug _tmpDrug;
        _tmpDrug = value.getDrug();
        // A present Drug fills columns 3 to 12. Each null string field is bound as NULL on its
        // own, so the other fields are still stored.
        if (_tmpDrug != null) {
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
          // The boolean is stored as an integer, 1 for true and 0 for false; the readers map any
          // nonzero value back to true.
          _tmp_1 = _tmpDrug.isRx() ? 1 : 0;
          stmt.bindLong(8, _tmp_1);
          if (_tmpDrug.getGroupName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDrug.getGroupName());
          }
          // Prices are bound as doubles and read back with getFloat.
          stmt.bindDouble(10, _tmpDrug.getPriceMin());
          stmt.bindDouble(11, _tmpDrug.getPriceMax());
          stmt.bindLong(12, _tmpDrug.getPharmacyCount());
        } else {
          // With no Drug, all ten drug columns are NULL. The readers then see every drug column
          // NULL and set drug to null, so a FavoriteDrug saved without a drug reads back without
          // one.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfFavoriteDrug = new EntityDeletionOrUpdateAdapter<FavoriteDrug>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `aidkit` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteDrug value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelede = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM aidkit WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM aidkit";
        return _query;
      }
    };
  }

  @Override
  public void insert(FavoriteDrug drug) {
    // beginTransaction, setTransactionSuccessful and endTransaction must run in this order. If the
    // insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteDrug.insert(drug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<FavoriteDrug> drugs) {
    __db.beginTransaction();
    try {
      // Every element of the list is inserted in this one transaction, so a failure on any element
      // leaves none of them stored. An empty list changes nothing.
      __insertionAdapterOfFavoriteDrug.insert(drugs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delede(FavoriteDrug drug) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the delete; a FavoriteDrug with no matching row
      // removes nothing.
      __deletionAdapterOfFavoriteDrug.handle(drug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delede(int id) {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelede.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 fills the single placeholder in the WHERE clause; an id with no row deletes
      // nothing but still commits.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelede.release(_stmt);
    }
  }

  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this removes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int getAidkitgetDrugCount() {
    final String _sql = "SELECT COUNT(*) FROM aidkit";
    // No arguments are bound; the query object is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so an empty table gives 0; the else
      // branch also returns 0 if no row comes back at all.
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
  public Single<List<FavoriteDrug>> getListSingle() {
    final String _sql = "SELECT * FROM aidkit ORDER BY dateAdded DESC";
    // The statement is acquired here, but call runs the query only when the Single is subscribed,
    // and again on each new subscription. For that reason it is released in the Callable's
    // finalize rather than after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<FavoriteDrug>>() {
      @Override
      public List<FavoriteDrug> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query, so the mapping does not depend on
          // where SELECT * places each column. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDateAdded = _cursor.getColumnIndexOrThrow("dateAdded");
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
          // getCount gives the row count up front, so the list is sized once and does not grow
          // while it is filled.
          final List<FavoriteDrug> _result = new ArrayList<FavoriteDrug>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Drug _tmpDrug;
            // A Drug is built unless all ten drug_* columns are NULL. If even one is set, for
            // example only drug_name, a Drug is still created and its other columns are read as
            // they stand, through getInt, getString or getFloat.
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
              final float _tmpPriceMin;
              _tmpPriceMin = _cursor.getFloat(_cursorIndexOfDrugPriceMin);
              _tmpDrug.setPriceMin(_tmpPriceMin);
              final float _tmpPriceMax;
              _tmpPriceMax = _cursor.getFloat(_cursorIndexOfDrugPriceMax);
              _tmpDrug.setPriceMax(_tmpPriceMax);
              _tmpDrug.setPharmacyCount(_cursor.getInt(_cursorIndexOfDrugPharmacyCount));
            }  else  {
              _tmpDrug = null;
            }
            final FavoriteDrug _item;
            _item = new FavoriteDrug();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final Long _tmp_1;
            // A NULL dateAdded reaches valueFrom as a null Long, not as 0, so a missing date stays
            // distinct from a stored value of 0.
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateAdded);
            }
            _item.setDateAdded(__dateConverter.valueFrom(_tmp_1));
            _item.setDrug(_tmpDrug);
            _result.add(_item);
          }
          // ORDER BY dateAdded DESC puts the newest dateAdded first. An empty table gives an empty
          // list rather than null, so the Single emits instead of failing.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared query object once the Callable is garbage collected, since call may run
      // once for each subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<FavoriteDrug> getMaybe(int id) {
    final String _sql = "SELECT * FROM aidkit WHERE id=? LIMIT 1";
    // The single argument slot holds the id, bound at call time, so every later subscription
    // queries that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<FavoriteDrug>() {
      @Override
      public FavoriteDrug call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDateAdded = _cursor.getColumnIndexOrThrow("dateAdded");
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
          final FavoriteDrug _result;
          // LIMIT 1 yields at most one row. With no row, null is returned, which
          // Maybe.fromCallable turns into an empty completion rather than an error.
          if(_cursor.moveToFirst()) {
            final Drug _tmpDrug;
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
              final float _tmpPriceMin;
              _tmpPriceMin = _cursor.getFloat(_cursorIndexOfDrugPriceMin);
              _tmpDrug.setPriceMin(_tmpPriceMin);
              final float _tmpPriceMax;
              _tmpPriceMax = _cursor.getFloat(_cursorIndexOfDrugPriceMax);
              _tmpDrug.setPriceMax(_tmpPriceMax);
              _tmpDrug.setPharmacyCount(_cursor.getInt(_cursorIndexOfDrugPharmacyCount));
            }  else  {
              _tmpDrug = null;
            }
            _result = new FavoriteDrug();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateAdded)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateAdded);
            }
            _result.setDateAdded(__dateConverter.valueFrom(_tmp_1));
            _result.setDrug(_tmpDrug);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same row mapping as getMaybe but runs synchronously on the calling thread. It returns
  // null when no row has this id, and releases the query in finally because nothing runs after it
  // returns.
  @Override
  public FavoriteDrug get(int id) {
    final String _sql = "SELECT * FROM aidkit WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDateAdded = _cursor.getColumnIndexOrThrow("dateAdded");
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
      final FavoriteDrug _result;
      if(_cursor.moveToFirst()) {
        final Drug _tmpDrug;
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
          final float _tmpPriceMin;
          _tmpPriceMin = _cursor.getFloat(_cursorIndexOfDrugPriceMin);
          _tmpDrug.setPriceMin(_tmpPriceMin);
          final float _tmpPriceMax;
          _tmpPriceMax = _cursor.getFloat(_cursorIndexOfDrugPriceMax);
          _tmpDrug.setPriceMax(_tmpPriceMax);
          _tmpDrug.setPharmacyCount(_cursor.getInt(_cursorIndexOfDrugPharmacyCount));
        }  else  {
          _tmpDrug = null;
        }
        _result = new FavoriteDrug();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateAdded);
        }
        _result.setDateAdded(__dateConverter.valueFrom(_tmp_1));
        _result.setDrug(_tmpDrug);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
