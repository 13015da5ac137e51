/*
 * Reads favourite pharmacies from the pharmacies table through Room, turning each matching row
 * into a Pharmacy with an embedded Region built from the region_-prefixed columns. Column indexes
 * are resolved once by name, and then each row is mapped with plain getters, while latLng and
 * workingHours text passes through the two converter fields. The method must be called outside any
 * coroutine-based Room transaction. The cursor and the pooled query are released in a finally
 * block whatever happens.
 */
package com.elvetra.by.core.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elvetra.by.core.database.converter.LatLngConverter;
import com.elvetra.by.core.database.converter.WorkingHoursConverter;
import com.elvetra.by.core.database.entity.Pharmacy;
import com.elvetra.by.core.database.entity.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PharmacyDao_Impl implements PharmacyDao {
  private final RoomDatabase __db;

  /**
   * These two converters turn the stored latLng and workingHours text into their object forms.
   * Both are created here and kept for the life of the DAO.
   */
  private final LatLngConverter __latLngConverter = new LatLngConverter();

  private final WorkingHoursConverter __workingHoursConverter = new WorkingHoursConverter();

  public PharmacyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Pharmacy> getFavoriteList() {
    // Only rows whose isFavorite equals 1 are returned; a row storing 0 or NULL there is left out.
    final String _sql = "SELECT * FROM pharmacies WHERE isFavorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A renamed or missing column makes this lookup throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLatLng = CursorUtil.getColumnIndexOrThrow(_cursor, "latLng");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
      final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "region_name");
      final int _cursorIndexOfRegionSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "region_sortKey");
      final int _cursorIndexOfRegionPharmacyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "region_pharmacyCount");
      // Sized to the row count; with no favourites the result is an empty list, not null.
      final List<Pharmacy> _result = new ArrayList<Pharmacy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pharmacy _item;
        final Region _tmpRegion;
        final int _tmpId;
        // Region is assembled first from its own columns, and region_id is kept apart from the
        // pharmacy's id. For example, pharmacy 15 in region 3 gives id 15 and region id 3.
        _tmpId = _cursor.getInt(_cursorIndexOfRegionId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfRegionName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfRegionName);
        }
        final int _tmpSortKey;
        _tmpSortKey = _cursor.getInt(_cursorIndexOfRegionSortKey);
        final int _tmpPharmacyCount;
        _tmpPharmacyCount = _cursor.getInt(_cursorIndexOfRegionPharmacyCount);
        _tmpRegion = new Region(_tmpId,_tmpName,_tmpSortKey,_tmpPharmacyCount);
        _item = new Pharmacy();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName_1);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLatLng)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLatLng);
        }
        // latLng is stored as text, and a NULL column is handed to the converter as null.
        _item.setLatLng(__latLngConverter.valueFrom(_tmp));
        final String _tmpSchedule;
        if (_cursor.isNull(_cursorIndexOfSchedule)) {
          _tmpSchedule = null;
        } else {
          _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
        }
        _item.setSchedule(_tmpSchedule);
        final float _tmpDistance;
        // distance is read from the row as stored, not computed here.
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWorkingHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWorkingHours);
        }
        _item.setWorkingHours(__workingHoursConverter.valueFrom(_tmp_1));
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // Any non-zero value is true. Given the WHERE clause, every returned row holds 1 here, so
        // this reads true.
        _tmpIsFavorite = _tmp_2 != 0;
        _item.setFavorite(_tmpIsFavorite);
        // The Region built at the top of the loop is attached last, after all the scalar fields.
        _item.setRegion(_tmpRegion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because both converters are created by this class itself rather than supplied from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
