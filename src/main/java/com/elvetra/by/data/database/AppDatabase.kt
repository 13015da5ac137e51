/*
 * Declares the Room database with eight entity tables and schema version 9. Room generates the
 * concrete class and the DAOs returned by the abstract accessors, which are the entry points for
 * queries. With exportSchema true, Room writes each version's schema JSON at build time.
 */
package com.elvetra.by.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elvetra.by.data.database.converter.DateConverter
import com.elvetra.by.data.database.converter.FoundDrugMultiConverter
import com.elvetra.by.data.database.converter.LatLngConverter
import com.elvetra.by.data.database.converter.WorkingHoursConverter
import com.elvetra.by.data.database.dao.AidkitDao
import com.elvetra.by.data.database.dao.FoundDrugDao
import com.elvetra.by.data.database.dao.FoundPharmacyDao
import com.elvetra.by.data.database.dao.FoundPharmacyMultidrugDao
import com.elvetra.by.data.database.dao.HistoryDao
import com.elvetra.by.data.database.dao.NotdrugDao
import com.elvetra.by.data.database.dao.PharmacyDao
import com.elvetra.by.data.database.dao.RegionDao
import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.entity.FoundDrug
import com.elvetra.by.domain.entity.FoundPharmacy
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.domain.entity.History
import com.elvetra.by.domain.entity.Notdrug
import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.domain.entity.Region

@Database(
    entities = [
        Region::class,
        Pharmacy::class,
        FavoriteDrug::class,
        History::class,
        Notdrug::class,
        FoundDrug::class,
        FoundPharmacy::class,
        FoundPharmacyMultidrug::class
    ],
    version = AppDatabase.DATABASE_VERSION,
    exportSchema = true
)
/**
 * These converters are registered for the whole database, so a field of one of these types in any
 * listed entity is converted without a per-field annotation.
 */
@TypeConverters(DateConverter::class, LatLngConverter::class, WorkingHoursConverter::class,
    FoundDrugMultiConverter::class)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * Raising this needs a Migration from the old number, as MIGRATION_8_9 does for 8 to 9,
         * added to the builder. Otherwise opening an older file fails unless destructive migration
         * is allowed.
         */
        const val DATABASE_VERSION = 9
        const val DATABASE_NAME = "pill.db"
    }

    abstract fun regionDao(): RegionDao
    abstract fun pharmacyDao(): PharmacyDao
    abstract fun aidkitDao(): AidkitDao
    abstract fun historyDao(): HistoryDao
    abstract fun notdrugDao(): NotdrugDao
    abstract fun foundDrugDao(): FoundDrugDao
    abstract fun foundPharmacyDao(): FoundPharmacyDao
    abstract fun foundPharmacyMultidrugDao(): FoundPharmacyMultidrugDao
}
