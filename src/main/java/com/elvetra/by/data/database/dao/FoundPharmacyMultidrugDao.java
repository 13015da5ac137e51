/*
 * Declares operations on the foundpharmaciesmulti table: insert a list with conflicting rows
 * replaced, delete all rows, and read every row back as FoundPharmacyMultidrug objects.
 */
package com.elvetra.by.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvetra.by.domain.entity.FoundPharmacyMultidrug;

import java.util.List;

@Dao
public interface FoundPharmacyMultidrugDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FoundPharmacyMultidrug> pharmacyList);

    @Query("DELETE FROM foundpharmaciesmulti")
    void clear();

    @Query("SELECT * FROM foundpharmaciesmulti")
    List<FoundPharmacyMultidrug> getList();
}
