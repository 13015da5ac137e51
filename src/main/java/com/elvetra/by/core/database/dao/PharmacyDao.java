/*
 * Room contract whose one query returns every pharmacies row with isFavorite equal to 1.
 */
package com.elvetra.by.core.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.elvetra.by.core.database.entity.Pharmacy;

import java.util.List;

@Dao
public interface PharmacyDao {
    @Query("SELECT * FROM pharmacies WHERE isFavorite=1")
    List<Pharmacy> getFavoriteList();
}
