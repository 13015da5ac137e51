/*
 * Declares reads and writes on the aidkit table of FavoriteDrug rows. Inserts replace any row with
 * the same id, deletes go by entity or by id, and reads return one row by id, a row count, or all
 * rows with the newest dateAdded first.
 */
package com.elvetra.by.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvetra.by.domain.entity.FavoriteDrug;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Dao
public interface AidkitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FavoriteDrug drug);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FavoriteDrug> drugs);

    @Delete
    void delede(FavoriteDrug drug);

    @Query("DELETE FROM aidkit WHERE id=:id")
    void delede(int id);

    @Query("DELETE FROM aidkit")
    void clear();

    @Query("SELECT * FROM aidkit WHERE id=:id LIMIT 1")
    @Nullable
    FavoriteDrug get(int id);

    @Query("SELECT COUNT(*) FROM aidkit")
    int getAidkitgetDrugCount();

    @Query("SELECT * FROM aidkit ORDER BY dateAdded DESC")
    Single<List<FavoriteDrug>> getListSingle();

    /**
     * Completes empty instead of emitting a value when no row has this id.
     */
    @Query("SELECT * FROM aidkit WHERE id=:id LIMIT 1")
    Maybe<FavoriteDrug> getMaybe(int id);

}
