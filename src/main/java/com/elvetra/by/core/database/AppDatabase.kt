/*
 * Declares the Room database whose abstract accessors hand out six DAOs, two of them suffixed Old
 * beside pharmacy and region counterparts. The companion holds the database file name and the
 * schema version that the migrations must reach.
 */
package com.elvetra.by.core.database

import androidx.room.RoomDatabase
import com.elvetra.by.core.database.dao.AidkitDao
import com.elvetra.by.core.database.dao.PharmacyDao
import com.elvetra.by.core.database.dao.RegionDaoOld
import com.elvetra.datasource.impl.dao.PharmacyEntityDao
import com.elvetra.datasource.impl.dao.RegionDao
import com.elvetra.datasource.impl.dao.SearchDrugsDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun pharmacyDaoOld(): PharmacyDao

    abstract fun regionDaoOld(): RegionDaoOld

    abstract fun pharmacyDao(): PharmacyEntityDao

    abstract fun regionDao(): RegionDao

    abstract fun searchDrugsDao(): SearchDrugsDao

    abstract fun aidkitDao(): AidkitDao

    companion object {
        const val DATABASE_NAME = "pill.db"
        /**
         * Equals the target of MIGRATION_10_11, the last step defined in Migrations.
         */
        const val DATABASE_VERSION = 11
    }
}
