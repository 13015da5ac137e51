/*
 * Room contract for the aidkit table of FavoriteDrug rows: single and list inserts that replace
 * conflicting rows, a full wipe, a lookup by id and a full listing.
 */
package com.elvetra.by.core.database.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elvetra.by.core.database.entity.FavoriteDrug;

import java.util.List;

@Dao
public interface AidkitDao {
    @Insert(onConflict = REPLACE)
    void insert(FavoriteDrug item);

    @Insert(onConflict = REPLACE)
    void insert(List<FavoriteDrug> item);

    @Query("DELETE FROM aidkit")
    void clear();

    @Query("SELECT * FROM aidkit WHERE id=:id LIMIT 1")
    FavoriteDrug get(int id);

    @Query("SELECT * FROM aidkit")
    List<FavoriteDrug> getList();
}
