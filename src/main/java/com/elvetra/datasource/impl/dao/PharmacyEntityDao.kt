/*
 * Room DAO for pharmacy rows: keyed lookup and full read, plus inherited writes from BaseDao.
 */
package com.elvetra.datasource.impl.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvetra.datasource.impl.entity.PharmacyEntity

@Dao
interface PharmacyEntityDao : BaseDao<PharmacyEntity> {

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM PharmacyEntity WHERE id = :id")
    suspend fun getPharmacy(id: Int): PharmacyEntity?

    @Query("SELECT * FROM PharmacyEntity")
    suspend fun getAll(): List<PharmacyEntity>
}
