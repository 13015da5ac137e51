/*
 * Builds AppDatabase through DatabaseModule.provideDatabase on a real pill.db file, then checks
 * the new DAOs and the upgrade from version 8. Each test first deletes the file, and close() shuts
 * whatever buildDatabase stored in db. The upgrade test writes a version 8 file with the plain
 * Android SQLite API before Room opens it. Room therefore meets an old version on first access and
 * migrates it.
 */
package com.elvetra.by.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.elvetra.by.core.database.entity.Region
import com.elvetra.by.di.modules.DatabaseModule
import com.elvetra.datasource.impl.entity.PharmacyEntity
import com.elvetra.datasource.impl.entity.RegionEntity
import com.elvetra.datasource.impl.entity.SearchDrugsEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Room database built the way DatabaseModule.provideDatabase builds it: file pill.db,
 * migrations 8→9→10→11, destructive fallback, main-thread queries allowed.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set by buildDatabase so close() can shut it; it stays null if a test fails before building.
     */
    private var db: AppDatabase? = null

    private fun buildDatabase(): AppDatabase = DatabaseModule().provideDatabase(context).also { db = it }

    @Before
    fun clean() {
        // Starts each test without pill.db, so Room sees either a new file or the hand-written
        // version 8 file.
        context.deleteDatabase(AppDatabase.DATABASE_NAME)
    }

    @After
    fun close() {
        db?.close()
    }

    /**
     * A pharmacy with fixed fields where only id and name vary; the assertions compare these
     * entities by equality.
     */
    private fun pharmacy(id: Int, name: String) = PharmacyEntity(
        pharmacyId = id, name = name, address = "Main st. 1", phone = "+375 17 000;+375 29 111",
        lat = 53.9, lng = 27.56, mon = "9.00-18.00", tue = "9.00-18.00", wed = "9.00-18.00",
        thu = "9.00-18.00", fri = "9.00-18.00", sat = "1000-1000", sun = "08.00-08.00",
        regionId = 7, regionName = "Minsk", is24 = 0, isReservation = 1, isPreferentialOrder = 0,
        isManufacturer = 1, updateAt = "2024-01-02 03:04:05"
    )

    @Test
    fun newDatabaseDaosReadAndWrite() = runBlocking {
        val database = buildDatabase()

        database.regionDao().insertList(listOf(RegionEntity(1, "Minsk", 10), RegionEntity(2, "Brest", 3)))
        // Inserting region 2 again replaces the earlier row: ids stay 1 and 2, and region 2 takes
        // the new name and the count 4.
        database.regionDao().insert(RegionEntity(2, "Brest region", 4))
        val regions = database.regionDao().getAll().sortedBy { it.regionId }
        assertEquals(listOf(1, 2), regions.map { it.regionId })
        assertEquals("Brest region", regions[1].name)
        assertEquals(4, regions[1].countPharmacy)

        database.pharmacyDao().insertList(listOf(pharmacy(5, "First"), pharmacy(6, "Second")))
        assertEquals(pharmacy(6, "Second"), database.pharmacyDao().getPharmacy(6))
        // A missing id gives null rather than an error.
        assertNull(database.pharmacyDao().getPharmacy(99))
        // Update renames 5 and delete removes 6 by its entity, leaving only the renamed 5.
        database.pharmacyDao().update(pharmacy(5, "Renamed"))
        database.pharmacyDao().delete(pharmacy(6, "Second"))
        assertEquals(listOf(pharmacy(5, "Renamed")), database.pharmacyDao().getAll())

        val history = database.searchDrugsDao()
        history.insert(SearchDrugsEntity(100, "aspirin"), SearchDrugsEntity(101, "ibuprofen"))
        history.insertAll(listOf(SearchDrugsEntity(102, "aspirin")))
        // Rows 100 and 102 are both named aspirin, and both go, leaving only ibuprofen.
        history.deleteByName("aspirin")
        assertEquals(listOf("ibuprofen"), history.getAll().map { it.name })
        history.clear()
        assertTrue(history.getAll().isEmpty())
    }

    @Test
    fun version8DatabaseIsMigratedTo11() = runBlocking {
        // Version 8 as the migrations imply: the tables they never create (regions, pharmacies,
        // aidkit) already exist in their version 11 layout; the tables they drop (history,
        // foundnotdrugs, foundpharmaciesmulti) exist; the tables they create do not.
        val file = context.getDatabasePath(AppDatabase.DATABASE_NAME)
        // The databases directory may not exist after deleteDatabase.
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v8 ->
            v8.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortKey` INTEGER NOT NULL, `pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v8.execSQL("CREATE TABLE IF NOT EXISTS `pharmacies` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `latLng` TEXT, `schedule` TEXT, `distance` REAL NOT NULL, `workingHours` TEXT, `isFavorite` INTEGER NOT NULL, `region_id` INTEGER NOT NULL, `region_name` TEXT NOT NULL, `region_sortKey` INTEGER NOT NULL, `region_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v8.execSQL("CREATE TABLE IF NOT EXISTS `aidkit` (`id` INTEGER NOT NULL, `dateAdded` INTEGER, `drug_id` INTEGER NOT NULL, `drug_name` TEXT NOT NULL, `drug_tare` TEXT NOT NULL, `drug_maker` TEXT NOT NULL, `drug_country` TEXT NOT NULL, `drug_isRx` INTEGER NOT NULL, `drug_groupName` TEXT NOT NULL, `drug_priceMin` REAL NOT NULL, `drug_priceMax` REAL NOT NULL, `drug_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            v8.execSQL("CREATE TABLE history (id INTEGER NOT NULL PRIMARY KEY, name TEXT)")
            v8.execSQL("CREATE TABLE foundnotdrugs (id INTEGER NOT NULL PRIMARY KEY)")
            v8.execSQL("CREATE TABLE foundpharmaciesmulti (id INTEGER NOT NULL PRIMARY KEY)")
            v8.execSQL("INSERT INTO regions VALUES (1001, 'Minsk', 1, 120)")
            v8.execSQL("INSERT INTO aidkit VALUES (42, 1700000000000, 42, 'Aspirin', 'tab', 'Bayer', 'DE', 0, 'NSAID', 1.5, 2.5, 3)")
            v8.execSQL("INSERT INTO history VALUES (1, 'old search')")
            // The version is set last, so Room reads 8 and runs the whole migration chain.
            v8.version = 8
        }

        val database = buildDatabase()
        val sqlite = database.openHelper.writableDatabase
        // Once opened, the file must be at DATABASE_VERSION.
        assertEquals(AppDatabase.DATABASE_VERSION, sqlite.version)

        // Collects every table name; the sequence ends when the cursor has no more rows.
        val tables = sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
        // The tables the migrations create must exist, and the dropped ones must be gone.
        assertTrue(tables.containsAll(listOf("region_table", "pharmacy_table", "search_drugs_history_table", "founddrugs", "foundpharmacies")))
        assertTrue(tables.none { it in listOf("history", "notdrugs", "foundnotdrugs", "foundpharmaciesmulti") })

        // rows in the tables the migrations keep are still there
        assertEquals(listOf(Region(1001, "Minsk", 1, 120)), database.regionDaoOld().getList())
        // aidkit row 42 survives the migrations with its drug's name.
        assertEquals("Aspirin", database.aidkitDao().get(42).drug.name)

        // the created tables take rows
        database.regionDao().insertList(listOf(RegionEntity(7, "Minsk", 120)))
        assertEquals(listOf(7), database.regionDao().getAll().map { it.regionId })
        database.searchDrugsDao().insert(SearchDrugsEntity(1, "aspirin"))
        assertEquals(listOf("aspirin"), database.searchDrugsDao().getAll().map { it.name })
        // Selecting the column fails if foundpharmacies lacks priceList, so just running the query
        // is the check.
        sqlite.query("SELECT priceList FROM foundpharmacies").close()
    }
}
