/*
 * Declares foundpharmacies table operations: a replacing insert of a whole list, deletion of every
 * row, and an unordered read of all rows as FoundPharmacy objects.
 */
package com.elvetra.by.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvetra.by.domain.entity.FoundPharmacy;

import java.util.List;

@Dao
public interface FoundPharmacyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FoundPharmacy> pharmacyList);

    @Query("DELETE FROM foundpharmacies")
    void clear();

    @Query("SELECT * FROM foundpharmacies")
    List<FoundPharmacy> getList();
}
