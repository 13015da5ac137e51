/*
 * Room DAO for the SearchHistoryEntity table: read all, delete by name, or clear; writes come from
 * BaseDao.
 */
package com.elvetra.datasource.impl.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvetra.datasource.impl.entity.SearchDrugsEntity

@Dao
interface SearchDrugsDao : BaseDao<SearchDrugsEntity> {

    @Query("SELECT * FROM SearchHistoryEntity")
    suspend fun getAll(): List<SearchDrugsEntity>

    /**
     * Removes all rows with that exact name.
     */
    @Query("DELETE FROM SearchHistoryEntity WHERE name = :name")
    fun deleteByName(name: String)

    @Query("DELETE FROM SearchHistoryEntity")
    fun clear()
}
