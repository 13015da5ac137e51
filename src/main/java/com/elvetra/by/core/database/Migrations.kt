/*
 * Holds Room Migration objects that move the schema from version 8 to 11 one step at a time, each
 * running its raw SQL inside an explicit transaction. Step 9 adds four cache tables. Step 10
 * rebuilds foundpharmacies around a price list column. Step 11 drops four tables and creates the
 * region, pharmacy and search history tables. The steps must run in order, since 9 to 10 drops a
 * table that 8 to 9 creates.
 */
package com.elvetra.by.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // setTransactionSuccessful must come before endTransaction, otherwise every statement
            // in between is rolled back.
            database.beginTransaction()
            // IF NOT EXISTS lets the step run on a database that already has this table without
            // failing; pharmacyId is the only key, so notdrugs keeps one row per pharmacy.
            database.execSQL("CREATE TABLE IF NOT EXISTS notdrugs (pharmacyId INTEGER NOT NULL, name TEXT NOT NULL, maker TEXT NOT NULL, `count` INTEGER NOT NULL, price REAL NOT NULL, `date` INTEGER, PRIMARY KEY(pharmacyId))")
            // The drug_ columns hold the Drug embedded in FoundDrug with prefix drug_, and Boolean
            // fields are stored as INTEGER.
            database.execSQL("CREATE TABLE IF NOT EXISTS founddrugs (id INTEGER NOT NULL, priceMin REAL NOT NULL, priceMax REAL NOT NULL, pharmacyCount INTEGER NOT NULL, isAnalog INTEGER NOT NULL, drug_id INTEGER NOT NULL, drug_name TEXT NOT NULL, drug_tare TEXT NOT NULL, drug_maker TEXT NOT NULL, drug_country TEXT NOT NULL, drug_isRx INTEGER NOT NULL, drug_groupName TEXT NOT NULL, drug_priceMin REAL NOT NULL, drug_priceMax REAL NOT NULL, drug_pharmacyCount INTEGER NOT NULL, PRIMARY KEY(id))")
            database.execSQL("CREATE TABLE IF NOT EXISTS foundpharmacies (pharmacyId INTEGER NOT NULL, price REAL NOT NULL, count INTEGER NOT NULL, date INTEGER, PRIMARY KEY(pharmacyId))")
            // foundDrugList is TEXT, so the list is kept serialized, and isExpanded stores a
            // Boolean as INTEGER.
            database.execSQL("CREATE TABLE IF NOT EXISTS foundpharmaciesmulti (pharmacyId INTEGER NOT NULL, foundDrugList TEXT NOT NULL, `date` INTEGER, `sum` REAL NOT NULL, isExpanded INTEGER NOT NULL, PRIMARY KEY(pharmacyId))")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // Dropping and recreating the table discards cached rows rather than copying them,
            // since price and count give way to minPrice and priceList.
            database.execSQL("DROP TABLE IF EXISTS foundpharmacies")
            // These columns match the FoundPharmacy entity's persisted fields, with updateDate and
            // priceList holding converted Date and List values.
            database.execSQL("CREATE TABLE IF NOT EXISTS foundpharmacies (pharmacyId INTEGER NOT NULL, updateDate INTEGER, minPrice REAL, priceList TEXT NOT NULL, PRIMARY KEY(pharmacyId))")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

    /**
     * This table is created in MIGRATION_8_9 and dropped again in MIGRATION_10_11.
     */
    const val NOT_DRUGS_TABLE_NAME = "notdrugs"

    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            // IF EXISTS keeps these drops from failing; foundnotdrugs and history are not created
            // by any migration in this object.
            database.execSQL("DROP TABLE IF EXISTS foundnotdrugs")
            database.execSQL("DROP TABLE IF EXISTS foundpharmaciesmulti")
            database.execSQL("DROP TABLE IF EXISTS $NOT_DRUGS_TABLE_NAME")
            database.execSQL("DROP TABLE IF EXISTS history")
            // Rows of the dropped tables are not carried into the new ones.
            database.execSQL("CREATE TABLE IF NOT EXISTS region_table (regionId INTEGER NOT NULL, countPharmacy INTEGER NOT NULL, name TEXT NOT NULL, PRIMARY KEY(regionId))")
            database.execSQL("CREATE TABLE IF NOT EXISTS pharmacy_table (pharmacyId INTEGER NOT NULL, name TEXT NOT NULL, address TEXT NOT NULL, phone TEXT NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, mon TEXT NOT NULL, tue TEXT NOT NULL, wed TEXT NOT NULL, thu TEXT NOT NULL, fri TEXT NOT NULL, sat TEXT NOT NULL, sun TEXT NOT NULL, regionId INTEGER NOT NULL, regionName TEXT NOT NULL, is24 INTEGER NOT NULL, isReservation INTEGER NOT NULL, isPreferentialOrder INTEGER NOT NULL, isManufacturer INTEGER NOT NULL, updateAt TEXT NOT NULL, PRIMARY KEY(pharmacyId))")
            // date is the primary key, so two history entries with the same date value collide.
            database.execSQL("CREATE TABLE IF NOT EXISTS search_drugs_history_table (date INTEGER NOT NULL, name TEXT NOT NULL, PRIMARY KEY(date))")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

}
