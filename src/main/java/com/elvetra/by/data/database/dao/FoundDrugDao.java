/*
 * Stores FoundDrug rows in the founddrugs table, replacing a row on a key conflict. Reads split
 * rows by isAnalog: 0 gives the direct results and any other value gives analogs, each with a
 * matching count. clear empties the table.
 */
package com.elvetra.by.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvetra.by.domain.entity.FoundDrug;

import java.util.List;

@Dao
public interface FoundDrugDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FoundDrug> drugs);

    @Query("SELECT * FROM founddrugs WHERE isAnalog = 0")
    List<FoundDrug> getList();

    @Query("SELECT * FROM founddrugs WHERE isAnalog != 0")
    List<FoundDrug> getAnalogList();

    @Query("SELECT COUNT(id) FROM founddrugs WHERE isAnalog = 0")
    int getCount();

    @Query("SELECT COUNT(id) FROM founddrugs WHERE isAnalog != 0")
    int getCountAnalog();

    @Query("DELETE FROM founddrugs")
    void clear();

}
