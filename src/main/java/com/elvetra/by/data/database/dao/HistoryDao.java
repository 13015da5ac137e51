/*
 * Declares history table access: insert one History, replacing any conflicting row; delete a
 * single given History; delete all rows; and list all rows with the newest date first.
 */
package com.elvetra.by.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvetra.by.domain.entity.History;

import java.util.List;

@Dao
public interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History item);

    @Delete
    void delete(History item);

    @Query("DELETE FROM history")
    void clear();

    @Query("SELECT * FROM history ORDER BY date DESC")
    List<History> getList();
}
