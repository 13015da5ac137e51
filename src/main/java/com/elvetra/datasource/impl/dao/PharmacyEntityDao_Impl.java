/*
 * Stores and reads pharmacy rows in pharmacy_table through Room, mapping each PharmacyEntity field
 * to the column of the same name. The constructor builds three statement adapters:
 * insert-or-replace, delete by pharmacyId and update by pharmacyId. Each adapter binds the
 * entity's fields in the order of its SQL placeholders. The write methods wrap an adapter call in
 * a transaction on the caller's thread, while insertList, getPharmacy and getAll are suspend
 * functions that hand their work to CoroutinesRoom.execute. The reads look up column indices by
 * name once and then copy each cursor row into a new PharmacyEntity.
 */
package com.elvetra.datasource.impl.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvetra.datasource.impl.entity.PharmacyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for PharmacyEntityDao on table pharmacy_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PharmacyEntityDao_Impl implements PharmacyEntityDao {
  // This database is shared by every adapter and query in the class, and its beginTransaction and
  // endTransaction calls frame each write.
  private final RoomDatabase __db;

  // Compiled once and reused by insert, insertAll and insertList. It binds all 20 columns of an
  // entity for each row written.
  private final EntityInsertionAdapter<PharmacyEntity> __insertionAdapterOfPharmacyEntity;

  // Deletes match only on pharmacyId, so the other fields of the entity passed in play no part.
  private final EntityDeletionOrUpdateAdapter<PharmacyEntity> __deletionAdapterOfPharmacyEntity;

  // Rewrites every column of the stored row whose pharmacyId matches the entity.
  private final EntityDeletionOrUpdateAdapter<PharmacyEntity> __updateAdapterOfPharmacyEntity;

  public PharmacyEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that inserting an entity whose pharmacyId is already stored replaces
    // that row instead of failing.
    this.__insertionAdapterOfPharmacyEntity = new EntityInsertionAdapter<PharmacyEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pharmacy_table` (`pharmacyId`,`name`,`address`,`phone`,`lat`,`lng`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`sun`,`regionId`,`regionName`,`is24`,`isReservation`,`isPreferentialOrder`,`isManufacturer`,`updateAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        // Placeholders are 1-based and follow the column list: pharmacyId is 1, name is 2, and so
        // on up to updateAt at 20. Moving a column in the SQL means moving its bind index as well.
        stmt.bindLong(1, value.getPharmacyId());
        // A missing text value is bound as SQL NULL, because bindString does not accept a null
        // argument.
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
        // Coordinates are primitive doubles, so they are bound directly with no null branch.
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        if (value.getMon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMon());
        }
        if (value.getTue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTue());
        }
        if (value.getWed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWed());
        }
        if (value.getThu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThu());
        }
        if (value.getFri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFri());
        }
        if (value.getSat() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSat());
        }
        if (value.getSun() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSun());
        }
        // regionId is a primitive int and is widened to long for binding, so it is never NULL in
        // the row.
        stmt.bindLong(14, value.getRegionId());
        if (value.getRegionName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRegionName());
        }
        // The four flags are ints on the entity. They are stored as those same integers and read
        // back with getInt in the queries below.
        stmt.bindLong(16, value.is24());
        stmt.bindLong(17, value.isReservation());
        stmt.bindLong(18, value.isPreferentialOrder());
        stmt.bindLong(19, value.isManufacturer());
        // updateAt is held as text, not as a number, so it is bound with bindString like the other
        // nullable strings.
        if (value.getUpdateAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdateAt());
        }
      }
    };
    // The delete statement binds only the key, so an out-of-date copy of an entity still deletes
    // the current row with that id.
    this.__deletionAdapterOfPharmacyEntity = new EntityDeletionOrUpdateAdapter<PharmacyEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `pharmacy_table` WHERE `pharmacyId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        stmt.bindLong(1, value.getPharmacyId());
      }
    };
    // UPDATE OR ABORT: a constraint violation aborts the statement and throws, and the throw also
    // skips setTransactionSuccessful in the calling method.
    this.__updateAdapterOfPharmacyEntity = new EntityDeletionOrUpdateAdapter<PharmacyEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `pharmacy_table` SET `pharmacyId` = ?,`name` = ?,`address` = ?,`phone` = ?,`lat` = ?,`lng` = ?,`mon` = ?,`tue` = ?,`wed` = ?,`thu` = ?,`fri` = ?,`sat` = ?,`sun` = ?,`regionId` = ?,`regionName` = ?,`is24` = ?,`isReservation` = ?,`isPreferentialOrder` = ?,`isManufacturer` = ?,`updateAt` = ? WHERE `pharmacyId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PharmacyEntity value) {
        stmt.bindLong(1, value.getPharmacyId());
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
        // The 20 SET values are bound in the same order and with the same null handling as the
        // insert adapter above.
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLng());
        if (value.getMon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMon());
        }
        if (value.getTue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTue());
        }
        if (value.getWed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWed());
        }
        if (value.getThu() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThu());
        }
        if (value.getFri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFri());
        }
        if (value.getSat() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSat());
        }
        if (value.getSun() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSun());
        }
        stmt.bindLong(14, value.getRegionId());
        if (value.getRegionName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRegionName());
        }
        stmt.bindLong(16, value.is24());
        stmt.bindLong(17, value.isReservation());
        stmt.bindLong(18, value.isPreferentialOrder());
        stmt.bindLong(19, value.isManufacturer());
        if (value.getUpdateAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdateAt());
        }
        // Index 21 is the WHERE key. Index 1 is bound from the same getter, so an update can never
        // move a row to a new id, and an entity with no stored row changes nothing.
        stmt.bindLong(21, value.getPharmacyId());
      }
    };
  }

  @Override
  public void insert(final PharmacyEntity... obj) {
    // Rejects a blocking call made from within the coroutine context of a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // All entities go into one transaction. If the second of three throws,
    // setTransactionSuccessful is never reached and endTransaction also rolls back the first.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPharmacyEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed. Without a prior
      // setTransactionSuccessful, it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PharmacyEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the same all-or-nothing batch as insert, but takes a list. An empty list commits a
      // transaction that wrote nothing.
      __insertionAdapterOfPharmacyEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertList(final List<? extends PharmacyEntity> items,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor instead of the caller's
    // thread. The caller suspends until the list is written or the insert throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable opens its own transaction, so a failure partway through the list rolls back
        // every item already inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPharmacyEntity.insert(items);
          __db.setTransactionSuccessful();
          // Unit is returned because the suspend function has no value to give back.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final PharmacyEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound DELETE once per entity. The affected-row count it returns is
      // dropped, so an id with no row passes without error.
      __deletionAdapterOfPharmacyEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PharmacyEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same per-entity loop for UPDATE: an entity with no matching row leaves the table
      // unchanged and raises no error.
      __updateAdapterOfPharmacyEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getPharmacy(final int id, final Continuation<? super PharmacyEntity> $completion) {
    // Returns the row with the given id, or null when there is none.
    final String _sql = "SELECT * FROM pharmacy_table WHERE pharmacyId = ?";
    // Takes a pooled query object sized for one argument. The finally inside the callable releases
    // it, so it must not be used after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so 42 binds as 42L.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PharmacyEntity>() {
      @Override
      public PharmacyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter. A
          // renamed or missing column throws here, before any row is read.
          final int _cursorIndexOfPharmacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
          final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
          final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
          final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
          final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
          final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfIs24 = CursorUtil.getColumnIndexOrThrow(_cursor, "is24");
          final int _cursorIndexOfIsReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "isReservation");
          final int _cursorIndexOfIsPreferentialOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferentialOrder");
          final int _cursorIndexOfIsManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "isManufacturer");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final PharmacyEntity _result;
          // Only the first row is read, and any further rows with the same id are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpPharmacyId;
            _tmpPharmacyId = _cursor.getInt(_cursorIndexOfPharmacyId);
            final String _tmpName;
            // Each text column is checked with isNull first, so an SQL NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            // lat, lng, regionId and the four flags are primitives and are read without a null
            // check.
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final String _tmpMon;
            if (_cursor.isNull(_cursorIndexOfMon)) {
              _tmpMon = null;
            } else {
              _tmpMon = _cursor.getString(_cursorIndexOfMon);
            }
            final String _tmpTue;
            if (_cursor.isNull(_cursorIndexOfTue)) {
              _tmpTue = null;
            } else {
              _tmpTue = _cursor.getString(_cursorIndexOfTue);
            }
            final String _tmpWed;
            if (_cursor.isNull(_cursorIndexOfWed)) {
              _tmpWed = null;
            } else {
              _tmpWed = _cursor.getString(_cursorIndexOfWed);
            }
            final String _tmpThu;
            if (_cursor.isNull(_cursorIndexOfThu)) {
              _tmpThu = null;
            } else {
              _tmpThu = _cursor.getString(_cursorIndexOfThu);
            }
            final String _tmpFri;
            if (_cursor.isNull(_cursorIndexOfFri)) {
              _tmpFri = null;
            } else {
              _tmpFri = _cursor.getString(_cursorIndexOfFri);
            }
            final String _tmpSat;
            if (_cursor.isNull(_cursorIndexOfSat)) {
              _tmpSat = null;
            } else {
              _tmpSat = _cursor.getString(_cursorIndexOfSat);
            }
            final String _tmpSun;
            if (_cursor.isNull(_cursorIndexOfSun)) {
              _tmpSun = null;
            } else {
              _tmpSun = _cursor.getString(_cursorIndexOfSun);
            }
            final int _tmpRegionId;
            _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final int _tmpIs24;
            _tmpIs24 = _cursor.getInt(_cursorIndexOfIs24);
            final int _tmpIsReservation;
            _tmpIsReservation = _cursor.getInt(_cursorIndexOfIsReservation);
            final int _tmpIsPreferentialOrder;
            _tmpIsPreferentialOrder = _cursor.getInt(_cursorIndexOfIsPreferentialOrder);
            final int _tmpIsManufacturer;
            _tmpIsManufacturer = _cursor.getInt(_cursorIndexOfIsManufacturer);
            // updateAt comes back as a String, the same form in which it was bound.
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            // The argument order must match PharmacyEntity's constructor. Swapping two String
            // columns, such as mon and tue, would still compile and would quietly exchange their
            // values.
            _result = new PharmacyEntity(_tmpPharmacyId,_tmpName,_tmpAddress,_tmpPhone,_tmpLat,_tmpLng,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpRegionId,_tmpRegionName,_tmpIs24,_tmpIsReservation,_tmpIsPreferentialOrder,_tmpIsManufacturer,_tmpUpdateAt);
          } else {
            // No matching row gives null rather than an exception, so the Kotlin caller sees a
            // nullable result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws. After
          // release, _statement belongs to the pool again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<PharmacyEntity>> $completion) {
    final String _sql = "SELECT * FROM pharmacy_table";
    // The query has no placeholders, so the pooled object is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PharmacyEntity>>() {
      @Override
      public List<PharmacyEntity> call() throws Exception {
        // The whole table is read with a single cursor inside the callable that
        // CoroutinesRoom.execute runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPharmacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
          final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
          final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
          final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
          final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
          final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfIs24 = CursorUtil.getColumnIndexOrThrow(_cursor, "is24");
          final int _cursorIndexOfIsReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "isReservation");
          final int _cursorIndexOfIsPreferentialOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferentialOrder");
          final int _cursorIndexOfIsManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "isManufacturer");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          // The list is pre-sized with the row count. An empty table yields an empty list, never
          // null.
          final List<PharmacyEntity> _result = new ArrayList<PharmacyEntity>(_cursor.getCount());
          // moveToNext, starting from before the first row, visits each row once. The query has no
          // ORDER BY, so the list follows whatever order SQLite returns.
          while (_cursor.moveToNext()) {
            final PharmacyEntity _item;
            final int _tmpPharmacyId;
            _tmpPharmacyId = _cursor.getInt(_cursorIndexOfPharmacyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final String _tmpMon;
            if (_cursor.isNull(_cursorIndexOfMon)) {
              _tmpMon = null;
            } else {
              _tmpMon = _cursor.getString(_cursorIndexOfMon);
            }
            final String _tmpTue;
            if (_cursor.isNull(_cursorIndexOfTue)) {
              _tmpTue = null;
            } else {
              _tmpTue = _cursor.getString(_cursorIndexOfTue);
            }
            final String _tmpWed;
            if (_cursor.isNull(_cursorIndexOfWed)) {
              _tmpWed = null;
            } else {
              _tmpWed = _cursor.getString(_cursorIndexOfWed);
            }
            final String _tmpThu;
            if (_cursor.isNull(_cursorIndexOfThu)) {
              _tmpThu = null;
            } else {
              _tmpThu = _cursor.getString(_cursorIndexOfThu);
            }
            final String _tmpFri;
            if (_cursor.isNull(_cursorIndexOfFri)) {
              _tmpFri = null;
            } else {
              _tmpFri = _cursor.getString(_cursorIndexOfFri);
            }
            final String _tmpSat;
            if (_cursor.isNull(_cursorIndexOfSat)) {
              _tmpSat = null;
            } else {
              _tmpSat = _cursor.getString(_cursorIndexOfSat);
            }
            final String _tmpSun;
            if (_cursor.isNull(_cursorIndexOfSun)) {
              _tmpSun = null;
            } else {
              _tmpSun = _cursor.getString(_cursorIndexOfSun);
            }
            final int _tmpRegionId;
            _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final int _tmpIs24;
            _tmpIs24 = _cursor.getInt(_cursorIndexOfIs24);
            final int _tmpIsReservation;
            _tmpIsReservation = _cursor.getInt(_cursorIndexOfIsReservation);
            final int _tmpIsPreferentialOrder;
            _tmpIsPreferentialOrder = _cursor.getInt(_cursorIndexOfIsPreferentialOrder);
            final int _tmpIsManufacturer;
            _tmpIsManufacturer = _cursor.getInt(_cursorIndexOfIsManufacturer);
            final String _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
            }
            // Each row becomes a new entity, and no instance is shared between rows.
            _item = new PharmacyEntity(_tmpPharmacyId,_tmpName,_tmpAddress,_tmpPhone,_tmpLat,_tmpLng,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpRegionId,_tmpRegionName,_tmpIs24,_tmpIsReservation,_tmpIsPreferentialOrder,_tmpIsManufacturer,_tmpUpdateAt);
            _result.add(_item);
          }
          // The list is returned before the finally runs, so the cursor is closed only after every
          // row has been copied.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps to a primitive or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
