/*
 * Stores Pharmacy objects in the SQLite table pharmacies through Room and reads them back, with an
 * optional Region flattened into four region_ columns. Writes go through adapters and shared
 * statements that the constructor prepares once, and each write runs in its own transaction. Reads
 * build their SQL on each call, bind arguments, and turn each cursor row into a Pharmacy with the
 * same column-to-field mapping; two shared converters turn latLng and workingHours into strings
 * and back. Blocking reads run on the caller's thread, while the Single and Maybe variants bind
 * arguments at call time and query only when subscribed.
 */
package com.elvetra.by.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvetra.by.data.database.converter.LatLngConverter;
import com.elvetra.by.data.database.converter.WorkingHoursConverter;
import com.elvetra.by.domain.entity.Pharmacy;
import com.elvetra.by.domain.entity.Region;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked warning is suppressed because the adapter fields are declared without type
 * arguments but hold adapters typed for Pharmacy.
 */
@SuppressWarnings("unchecked")
public final class PharmacyDao_Impl implements PharmacyDao {
  /**
   * Every query, transaction, adapter and shared statement in this class goes through this one
   * database.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT OR REPLACE statement and binds one Pharmacy per execution; both insert and
   * insertList run through it.
   */
  private final EntityInsertionAdapter insertionAdapterOfPharmacy;

  /**
   * Turns the latLng value into the string kept in the latLng column and back again; the insert
   * binding and every read path use this same instance.
   */
  private final LatLngConverter latLngConverter = new LatLngConverter();

  /**
   * Turns the workingHours value into the string kept in the workingHours column and back again;
   * the insert binding and every read path use this same instance.
   */
  private final WorkingHoursConverter workingHoursConverter = new WorkingHoursConverter();

  /**
   * Matches on id alone, so delede removes the stored row with that id even when the other fields
   * of the passed Pharmacy differ from what is stored.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfPharmacy;

  /**
   * Reusable UPDATE used by setFavorite; each acquire must be paired with a release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement setFavoriteStatement;

  /**
   * Reusable statement that empties the whole table; clear acquires and releases it around each
   * run.
   */
  private final SharedSQLiteStatement clearStatement;

  /**
   * Reusable statement that deletes only favorite rows; clearFavoriteList acquires and releases it
   * around each run.
   */
  private final SharedSQLiteStatement clearFavoriteListStatement;

  /**
   * Only wires the adapters and statements to the database; their SQL is compiled when first
   * acquired by a write method, not here.
   */
  public PharmacyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPharmacy = new EntityInsertionAdapter<Pharmacy>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholders 1 to 13 that bind fills below. OR REPLACE means
        // a new row that breaks a uniqueness constraint, such as a repeated key, replaces the old
        // row instead of failing.
        return "INSERT OR REPLACE INTO `pharmacies`(`id`,`name`,`address`,`phone`,`latLng`,`schedule`,`distance`,`workingHours`,`isFavorite`,`region_id`,`region_name`,`region_sortKey`,`region_pharmacyCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pharmacy value) {
        // The id is a primitive and is bound directly; each nullable string below is checked first
        // because a null needs an explicit bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        final String _tmp;
        // The converted string decides between bindString and bindNull for column 5, so the
        // conversion must happen before binding.
        _tmp = latLngConverter.valueTo(value.getLatLng());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getSchedule() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchedule());
        }
        // Distance is a primitive and is always bound, never null.
        stmt.bindDouble(7, value.getDistance());
        final String _tmp_1;
        _tmp_1 = workingHoursConverter.valueTo(value.getWorkingHours());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean column type, so the flag is kept as 1 or 0; the favorite queries
        // and deletes match on the value 1.
        _tmp_2 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final Region _region;
        _region = value.getRegion();
        // With a region, all four region columns are filled, and region_id is never null because
        // it is bound from an int; with no region, all four are NULL, which the readers use to
        // rebuild a null region. Example: a Region with id 3 and a null name stores 3, NULL, its
        // sortKey and its pharmacyCount, and reads back as a Region with id 3 and a null name.
        if (_region != null) {
          stmt.bindLong(10, _region.getId());
          if (_region.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _region.getName());
          }
          stmt.bindLong(12, _region.getSortKey());
          stmt.bindLong(13, _region.getPharmacyCount());
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    this.deletionAdapterOfPharmacy = new EntityDeletionOrUpdateAdapter<Pharmacy>(__db) {
      @Override
      public String createQuery() {
        // One placeholder for the id; a Pharmacy with no stored row deletes nothing and raises no
        // error.
        return "DELETE FROM `pharmacies` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pharmacy value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.setFavoriteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new flag and placeholder 2 the pharmacy id, matching the bind
        // order in setFavorite.
        final String _query = "UPDATE pharmacies SET isFavorite=? WHERE id=?";
        return _query;
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE, so every row goes, favorites included.
        final String _query = "DELETE FROM pharmacies";
        return _query;
      }
    };
    this.clearFavoriteListStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose flag is 1, leaving all other rows in place.
        final String _query = "DELETE FROM pharmacies WHERE isFavorite=1";
        return _query;
      }
    };
  }

  @Override
  public void insert(Pharmacy pharmacy) {
    db.beginTransaction();
    try {
      insertionAdapterOfPharmacy.insert(pharmacy);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertList(List<Pharmacy> list) {
    db.beginTransaction();
    try {
      insertionAdapterOfPharmacy.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delede(Pharmacy item) {
    db.beginTransaction();
    try {
      deletionAdapterOfPharmacy.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void setFavorite(int pharmacyId, int isFavorite) {
    final SupportSQLiteStatement _stmt = setFavoriteStatement.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the flag and index 2 the id, in the order of the placeholders in the UPDATE
      // text.
      _stmt.bindLong(_argIndex, isFavorite);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, pharmacyId);
      // An id with no row updates zero rows; the affected-row count returned here is not used.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      setFavoriteStatement.release(_stmt);
    }
  }

  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public void clearFavoriteList() {
    final SupportSQLiteStatement _stmt = clearFavoriteListStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearFavoriteListStatement.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT (*) FROM pharmacies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // COUNT returns one row with the total in column 0; 0 is returned if the cursor has no row
      // at all.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Pharmacy> getList() {
    final String _sql = "SELECT * FROM pharmacies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Columns are found by name, so the mapping does not depend on the column order that SELECT
      // * yields; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfLatLng = _cursor.getColumnIndexOrThrow("latLng");
      final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfWorkingHours = _cursor.getColumnIndexOrThrow("workingHours");
      final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("region_id");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("region_name");
      final int _cursorIndexOfSortKey = _cursor.getColumnIndexOrThrow("region_sortKey");
      final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("region_pharmacyCount");
      // Presized from the row count so adding rows does not grow the list.
      final List<Pharmacy> _result = new ArrayList<Pharmacy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pharmacy _item;
        final Region _tmpRegion;
        // A region is rebuilt unless all four region columns are NULL, the reverse of how bind
        // writes a null region; if even one holds a value, a Region is built from all four.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSortKey) && _cursor.isNull(_cursorIndexOfPharmacyCount))) {
          _tmpRegion = new Region();
          _tmpRegion.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpRegion.setName(_cursor.getString(_cursorIndexOfName_1));
          _tmpRegion.setSortKey(_cursor.getInt(_cursorIndexOfSortKey));
          _tmpRegion.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
        }  else  {
          _tmpRegion = null;
        }
        _item = new Pharmacy();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLatLng);
        // The stored string goes back through the same converter instance that produced it on
        // insert.
        _item.setLatLng(latLngConverter.valueFrom(_tmp));
        final String _tmpSchedule;
        _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
        _item.setSchedule(_tmpSchedule);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.setWorkingHours(workingHoursConverter.valueFrom(_tmp_1));
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any non-zero stored value reads as favorite, while the favorite queries match only 1.
        _tmpIsFavorite = _tmp_2 != 0;
        _item.setFavorite(_tmpIsFavorite);
        // The region, built or null before the Pharmacy itself, is attached last.
        _item.setRegion(_tmpRegion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Pharmacy>> getListSingle() {
    final String _sql = "SELECT * FROM pharmacies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Pharmacy>>() {
      @Override
      public List<Pharmacy> call() throws Exception {
        // The cursor is opened and closed within a single call, so no subscription leaves it open,
        // even when mapping throws.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfLatLng = _cursor.getColumnIndexOrThrow("latLng");
          final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfWorkingHours = _cursor.getColumnIndexOrThrow("workingHours");
          final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("region_id");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("region_name");
          final int _cursorIndexOfSortKey = _cursor.getColumnIndexOrThrow("region_sortKey");
          final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("region_pharmacyCount");
          // Presized from the row count of this subscription's cursor.
          final List<Pharmacy> _result = new ArrayList<Pharmacy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pharmacy _item;
            final Region _tmpRegion;
            // Same all-NULL rule for the region columns as in getList.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSortKey) && _cursor.isNull(_cursorIndexOfPharmacyCount))) {
              _tmpRegion = new Region();
              _tmpRegion.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpRegion.setName(_cursor.getString(_cursorIndexOfName_1));
              _tmpRegion.setSortKey(_cursor.getInt(_cursorIndexOfSortKey));
              _tmpRegion.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
            }  else  {
              _tmpRegion = null;
            }
            _item = new Pharmacy();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLatLng);
            _item.setLatLng(latLngConverter.valueFrom(_tmp));
            final String _tmpSchedule;
            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            _item.setSchedule(_tmpSchedule);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHours);
            _item.setWorkingHours(workingHoursConverter.valueFrom(_tmp_1));
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any non-zero flag reads as favorite.
            _tmpIsFavorite = _tmp_2 != 0;
            _item.setFavorite(_tmpIsFavorite);
            _item.setRegion(_tmpRegion);
            _result.add(_item);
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

  @Override
  public Single<List<Pharmacy>> getListByRegionSingle(int regionId) {
    final String _sql = "SELECT * FROM pharmacies WHERE region_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, regionId);
    return Single.fromCallable(new Callable<List<Pharmacy>>() {
      @Override
      public List<Pharmacy> call() throws Exception {
        // The query runs at subscription time, so it sees the table as it is then, not as it was
        // when this method was called.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfLatLng = _cursor.getColumnIndexOrThrow("latLng");
          final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfWorkingHours = _cursor.getColumnIndexOrThrow("workingHours");
          final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("region_id");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("region_name");
          final int _cursorIndexOfSortKey = _cursor.getColumnIndexOrThrow("region_sortKey");
          final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("region_pharmacyCount");
          final List<Pharmacy> _result = new ArrayList<Pharmacy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pharmacy _item;
            final Region _tmpRegion;
            // Every row here has a non-null region_id because it matched the WHERE, so a Region is
            // always built.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSortKey) && _cursor.isNull(_cursorIndexOfPharmacyCount))) {
              _tmpRegion = new Region();
              _tmpRegion.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpRegion.setName(_cursor.getString(_cursorIndexOfName_1));
              _tmpRegion.setSortKey(_cursor.getInt(_cursorIndexOfSortKey));
              _tmpRegion.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
            }  else  {
              _tmpRegion = null;
            }
            _item = new Pharmacy();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLatLng);
            _item.setLatLng(latLngConverter.valueFrom(_tmp));
            final String _tmpSchedule;
            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            _item.setSchedule(_tmpSchedule);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHours);
            _item.setWorkingHours(workingHoursConverter.valueFrom(_tmp_1));
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item.setFavorite(_tmpIsFavorite);
            _item.setRegion(_tmpRegion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound query alive for every subscription; it returns to the pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Pharmacy>> getListByRegionSingle(List<Integer> regionIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM pharmacies WHERE region_id IN (");
    final int _inputSize = regionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the acquired query has exactly one slot per
    // placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : regionIds) {
      // A null element is bound as NULL; region_id IN (NULL) is never true in SQL, so such an
      // element adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // Arguments are numbered from 1, one index per list element in list order.
      _argIndex ++;
    }
    // The list is read and bound before the Single is returned, so later changes to the caller's
    // list do not change the query.
    return Single.fromCallable(new Callable<List<Pharmacy>>() {
      @Override
      public List<Pharmacy> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfLatLng = _cursor.getColumnIndexOrThrow("latLng");
          final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfWorkingHours = _cursor.getColumnIndexOrThrow("workingHours");
          final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("region_id");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("region_name");
          final int _cursorIndexOfSortKey = _cursor.getColumnIndexOrThrow("region_sortKey");
          final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("region_pharmacyCount");
          final List<Pharmacy> _result = new ArrayList<Pharmacy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pharmacy _item_1;
            final Region _tmpRegion;
            // Every matched row has a non-null region_id, so a Region is always built here.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSortKey) && _cursor.isNull(_cursorIndexOfPharmacyCount))) {
              _tmpRegion = new Region();
              _tmpRegion.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpRegion.setName(_cursor.getString(_cursorIndexOfName_1));
              _tmpRegion.setSortKey(_cursor.getInt(_cursorIndexOfSortKey));
              _tmpRegion.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
            }  else  {
              _tmpRegion = null;
            }
            _item_1 = new Pharmacy();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item_1.setAddress(_tmpAddress);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item_1.setPhone(_tmpPhone);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLatLng);
            _item_1.setLatLng(latLngConverter.valueFrom(_tmp));
            final String _tmpSchedule;
            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            _item_1.setSchedule(_tmpSchedule);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item_1.setDistance(_tmpDistance);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHours);
            _item_1.setWorkingHours(workingHoursConverter.valueFrom(_tmp_1));
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _item_1.setFavorite(_tmpIsFavorite);
            _item_1.setRegion(_tmpRegion);
            _result.add(_item_1);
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

  @Override
  public Single<List<Pharmacy>> getFavoriteListSingle() {
    final String _sql = "SELECT * FROM pharmacies WHERE isFavorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Pharmacy>>() {
      @Override
      public List<Pharmacy> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfLatLng = _cursor.getColumnIndexOrThrow("latLng");
          final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfWorkingHours = _cursor.getColumnIndexOrThrow("workingHours");
          final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("region_id");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("region_name");
          final int _cursorIndexOfSortKey = _cursor.getColumnIndexOrThrow("region_sortKey");
          final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("region_pharmacyCount");
          // Presized from the count of favorite rows in this cursor.
          final List<Pharmacy> _result = new ArrayList<Pharmacy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Pharmacy _item;
            final Region _tmpRegion;
            // Same all-NULL rule for the region columns as in getList.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSortKey) && _cursor.isNull(_cursorIndexOfPharmacyCount))) {
              _tmpRegion = new Region();
              _tmpRegion.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpRegion.setName(_cursor.getString(_cursorIndexOfName_1));
              _tmpRegion.setSortKey(_cursor.getInt(_cursorIndexOfSortKey));
              _tmpRegion.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
            }  else  {
              _tmpRegion = null;
            }
            _item = new Pharmacy();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLatLng);
            _item.setLatLng(latLngConverter.valueFrom(_tmp));
            final String _tmpSchedule;
            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            _item.setSchedule(_tmpSchedule);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHours);
            _item.setWorkingHours(workingHoursConverter.valueFrom(_tmp_1));
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Always true here, since the WHERE admits only rows whose flag is 1.
            _tmpIsFavorite = _tmp_2 != 0;
            _item.setFavorite(_tmpIsFavorite);
            _item.setRegion(_tmpRegion);
            _result.add(_item);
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

  @Override
  public List<Pharmacy> getFavoriteList() {
    final String _sql = "SELECT * FROM pharmacies WHERE isFavorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfLatLng = _cursor.getColumnIndexOrThrow("latLng");
      final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfWorkingHours = _cursor.getColumnIndexOrThrow("workingHours");
      final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("region_id");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("region_name");
      final int _cursorIndexOfSortKey = _cursor.getColumnIndexOrThrow("region_sortKey");
      final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("region_pharmacyCount");
      // Presized from the number of favorite rows found.
      final List<Pharmacy> _result = new ArrayList<Pharmacy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pharmacy _item;
        final Region _tmpRegion;
        // Same all-NULL rule for the region columns as in getList.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSortKey) && _cursor.isNull(_cursorIndexOfPharmacyCount))) {
          _tmpRegion = new Region();
          _tmpRegion.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpRegion.setName(_cursor.getString(_cursorIndexOfName_1));
          _tmpRegion.setSortKey(_cursor.getInt(_cursorIndexOfSortKey));
          _tmpRegion.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
        }  else  {
          _tmpRegion = null;
        }
        _item = new Pharmacy();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLatLng);
        _item.setLatLng(latLngConverter.valueFrom(_tmp));
        final String _tmpSchedule;
        _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
        _item.setSchedule(_tmpSchedule);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.setWorkingHours(workingHoursConverter.valueFrom(_tmp_1));
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        _item.setFavorite(_tmpIsFavorite);
        _item.setRegion(_tmpRegion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Pharmacy get(int id) {
    final String _sql = "SELECT * FROM pharmacies WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder in the WHERE.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfLatLng = _cursor.getColumnIndexOrThrow("latLng");
      final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfWorkingHours = _cursor.getColumnIndexOrThrow("workingHours");
      final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("region_id");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("region_name");
      final int _cursorIndexOfSortKey = _cursor.getColumnIndexOrThrow("region_sortKey");
      final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("region_pharmacyCount");
      final Pharmacy _result;
      // moveToFirst is false when no row has this id, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final Region _tmpRegion;
        // Same all-NULL rule for the region columns as in getList.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSortKey) && _cursor.isNull(_cursorIndexOfPharmacyCount))) {
          _tmpRegion = new Region();
          _tmpRegion.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpRegion.setName(_cursor.getString(_cursorIndexOfName_1));
          _tmpRegion.setSortKey(_cursor.getInt(_cursorIndexOfSortKey));
          _tmpRegion.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
        }  else  {
          _tmpRegion = null;
        }
        _result = new Pharmacy();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLatLng);
        _result.setLatLng(latLngConverter.valueFrom(_tmp));
        final String _tmpSchedule;
        _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
        _result.setSchedule(_tmpSchedule);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHours);
        _result.setWorkingHours(workingHoursConverter.valueFrom(_tmp_1));
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        _result.setFavorite(_tmpIsFavorite);
        _result.setRegion(_tmpRegion);
      } else {
        // No matching row; callers must handle null, since this method never throws for an unknown
        // id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<Pharmacy> getMaybe(int id) {
    final String _sql = "SELECT * FROM pharmacies WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, so every subscription looks up this same id.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<Pharmacy>() {
      @Override
      public Pharmacy call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfLatLng = _cursor.getColumnIndexOrThrow("latLng");
          final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("schedule");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfWorkingHours = _cursor.getColumnIndexOrThrow("workingHours");
          final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow("isFavorite");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("region_id");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("region_name");
          final int _cursorIndexOfSortKey = _cursor.getColumnIndexOrThrow("region_sortKey");
          final int _cursorIndexOfPharmacyCount = _cursor.getColumnIndexOrThrow("region_pharmacyCount");
          final Pharmacy _result;
          // An empty cursor leads to a null result and thus an empty Maybe.
          if(_cursor.moveToFirst()) {
            final Region _tmpRegion;
            // Same all-NULL rule for the region columns as in getList.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfSortKey) && _cursor.isNull(_cursorIndexOfPharmacyCount))) {
              _tmpRegion = new Region();
              _tmpRegion.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpRegion.setName(_cursor.getString(_cursorIndexOfName_1));
              _tmpRegion.setSortKey(_cursor.getInt(_cursorIndexOfSortKey));
              _tmpRegion.setPharmacyCount(_cursor.getInt(_cursorIndexOfPharmacyCount));
            }  else  {
              _tmpRegion = null;
            }
            _result = new Pharmacy();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLatLng);
            _result.setLatLng(latLngConverter.valueFrom(_tmp));
            final String _tmpSchedule;
            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            _result.setSchedule(_tmpSchedule);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHours);
            _result.setWorkingHours(workingHoursConverter.valueFrom(_tmp_1));
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            _result.setFavorite(_tmpIsFavorite);
            _result.setRegion(_tmpRegion);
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

  @Override
  public int getFavoriteCount() {
    final String _sql = "SELECT COUNT (*) FROM pharmacies WHERE isFavorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // COUNT returns one row, so this reads the total from column 0; 0 comes back if the cursor
      // is empty.
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      // Both the cursor and the pooled query are released in finally, before the count is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
