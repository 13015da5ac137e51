/*
 * Reads and writes region rows in region_table through Room. Each RegionEntity carries a region
 * id, a nullable name and a pharmacy count. Three statement adapters built in the constructor do
 * insert-or-replace, delete by regionId and update by regionId, and the blocking write methods
 * wrap each one in an all-or-nothing transaction. insertList and getAll are suspend functions run
 * through CoroutinesRoom.execute, and getAll copies every row of the table into a list.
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

import com.elvetra.datasource.impl.entity.RegionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for RegionDao on table region_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity;

  private final EntityDeletionOrUpdateAdapter<RegionEntity> __deletionAdapterOfRegionEntity;

  private final EntityDeletionOrUpdateAdapter<RegionEntity> __updateAdapterOfRegionEntity;

  public RegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionEntity = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a second region with an existing regionId overwrites the name
        // and countPharmacy of the stored row.
        return "INSERT OR REPLACE INTO `region_table` (`regionId`,`name`,`countPharmacy`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RegionEntity value) {
        // The binds follow the column list: regionId is 1, name is 2 and countPharmacy is 3.
        stmt.bindLong(1, value.getRegionId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCountPharmacy());
      }
    };
    this.__deletionAdapterOfRegionEntity = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `region_table` WHERE `regionId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RegionEntity value) {
        // Deletion binds only regionId, so the other fields of the entity do not need to match the
        // stored row.
        stmt.bindLong(1, value.getRegionId());
      }
    };
    this.__updateAdapterOfRegionEntity = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `region_table` SET `regionId` = ?,`name` = ?,`countPharmacy` = ? WHERE `regionId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RegionEntity value) {
        stmt.bindLong(1, value.getRegionId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCountPharmacy());
        // The fourth slot repeats regionId for the WHERE clause, so an update rewrites a region's
        // name and countPharmacy but cannot change its id.
        stmt.bindLong(4, value.getRegionId());
      }
    };
  }

  @Override
  public void insert(final RegionEntity... obj) {
    __db.assertNotSuspendingTransaction();
    // Each call uses one transaction. If any entity fails, endTransaction rolls back the whole
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegionEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RegionEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same single transaction applies to the list form. An empty list commits with nothing
      // written.
      __insertionAdapterOfRegionEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertList(final List<? extends RegionEntity> items,
      final Continuation<? super Unit> $completion) {
    // Runs the list insert on Room's transaction executor, and the caller suspends until it
    // commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRegionEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final RegionEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes the entities one at a time, and the count of removed rows is
      // discarded.
      __deletionAdapterOfRegionEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RegionEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A region whose id has no stored row is skipped without error, and nothing is inserted for
      // it.
      __updateAdapterOfRegionEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<RegionEntity>> $completion) {
    final String _sql = "SELECT * FROM region_table";
    // The query has no placeholders, so it uses zero bind slots. The object goes back to the pool
    // in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegionEntity>>() {
      @Override
      public List<RegionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once by name before the loop, and a missing column throws
          // before any row is read.
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCountPharmacy = CursorUtil.getColumnIndexOrThrow(_cursor, "countPharmacy");
          // An empty table gives an empty list, not null. The rows come in whatever order SQLite
          // returns, because no order is requested.
          final List<RegionEntity> _result = new ArrayList<RegionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RegionEntity _item;
            final int _tmpRegionId;
            _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpCountPharmacy;
            _tmpCountPharmacy = _cursor.getInt(_cursorIndexOfCountPharmacy);
            // The constructor order is id, name, count, matching RegionEntity.
            _item = new RegionEntity(_tmpRegionId,_tmpName,_tmpCountPharmacy);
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

  // The list is empty because every column is an int or a String, so no type converters are
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
