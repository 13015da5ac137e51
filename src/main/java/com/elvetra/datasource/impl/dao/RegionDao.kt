/*
 * Room DAO that reads all stored regions; writes come from BaseDao.
 */
package com.elvetra.datasource.impl.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvetra.datasource.impl.entity.RegionEntity

@Dao
interface RegionDao : BaseDao<RegionEntity> {

    @Query("SELECT * FROM RegionEntity")
    suspend fun getAll(): List<RegionEntity>
}
