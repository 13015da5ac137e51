/*
 * Holds Room migrations between schema versions, and each one takes effect only when passed to the
 * database builder. MIGRATION_8_9 creates four tables in one transaction. Room then checks them
 * against the entity schema for version 9, so every column name, type, nullability and primary key
 * here must match the entity classes.
 */
package com.elvetra.by.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    // Migration #8 -> #9. Added new tables
    val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Begin, mark successful, then end: without setTransactionSuccessful, endTransaction
            // rolls back all four CREATE statements.
            database.beginTransaction()
            // IF NOT EXISTS leaves any table already present unchanged, even if its columns differ
            // from this definition.
            database.execSQL("CREATE TABLE IF NOT EXISTS notdrugs (pharmacyId INTEGER NOT NULL, name TEXT NOT NULL, maker TEXT NOT NULL, `count` INTEGER NOT NULL, price REAL NOT NULL, `date` INTEGER, PRIMARY KEY(pharmacyId))")
            database.execSQL("CREATE TABLE IF NOT EXISTS founddrugs (id INTEGER NOT NULL, priceMin REAL NOT NULL, priceMax REAL NOT NULL, pharmacyCount INTEGER NOT NULL, isAnalog INTEGER NOT NULL, drug_id INTEGER NOT NULL, drug_name TEXT NOT NULL, drug_tare TEXT NOT NULL, drug_maker TEXT NOT NULL, drug_country TEXT NOT NULL, drug_isRx INTEGER NOT NULL, drug_groupName TEXT NOT NULL, drug_priceMin REAL NOT NULL, drug_priceMax REAL NOT NULL, drug_pharmacyCount INTEGER NOT NULL, PRIMARY KEY(id))")
            database.execSQL("CREATE TABLE IF NOT EXISTS foundpharmacies (pharmacyId INTEGER NOT NULL, price REAL NOT NULL, count INTEGER NOT NULL, date INTEGER, PRIMARY KEY(pharmacyId))")
            database.execSQL("CREATE TABLE IF NOT EXISTS foundpharmaciesmulti (pharmacyId INTEGER NOT NULL, foundDrugList TEXT NOT NULL, `date` INTEGER, `sum` REAL NOT NULL, isExpanded INTEGER NOT NULL, PRIMARY KEY(pharmacyId))")
            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

}
