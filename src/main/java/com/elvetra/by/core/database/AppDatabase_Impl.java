/*
 * Implements the Room database with eight tables at schema version 11. Room first calls
 * createOpenHelper, whose callback creates, drops, validates and opens the SQLite file, and then
 * createInvalidationTracker, which watches the same eight tables. onOpen stores the opened
 * database in mDatabase and starts the tracker before any user callback runs, so queries from
 * those callbacks can be observed. clearAllTables empties every table in one transaction. Each DAO
 * accessor builds its implementation at most once and passes it this instance, so every DAO shares
 * one open helper and one tracker.
 */
package com.elvetra.by.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvetra.by.core.database.dao.AidkitDao;
import com.elvetra.by.core.database.dao.AidkitDao_Impl;
import com.elvetra.by.core.database.dao.PharmacyDao;
import com.elvetra.by.core.database.dao.PharmacyDao_Impl;
import com.elvetra.by.core.database.dao.RegionDaoOld;
import com.elvetra.by.core.database.dao.RegionDaoOld_Impl;
import com.elvetra.datasource.impl.dao.PharmacyEntityDao;
import com.elvetra.datasource.impl.dao.PharmacyEntityDao_Impl;
import com.elvetra.datasource.impl.dao.RegionDao;
import com.elvetra.datasource.impl.dao.RegionDao_Impl;
import com.elvetra.datasource.impl.dao.SearchDrugsDao;
import com.elvetra.datasource.impl.dao.SearchDrugsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the concrete open helper, invalidation tracker, converter map and DAO instances that
 * the abstract AppDatabase declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its accessor first runs. The fields are volatile so that the
  // unlocked null check in the accessors sees a fully built instance published by another thread.
  private volatile RegionDaoOld _regionDaoOld;

  // Backs pharmacyDaoOld(), not pharmacyDao(); the matching is by field, not by the accessor's
  // name.
  private volatile PharmacyDao _pharmacyDao;

  private volatile AidkitDao _aidkitDao;

  private volatile RegionDao _regionDao;

  // Backs pharmacyDao(), which returns the PharmacyEntityDao type.
  private volatile PharmacyEntityDao _pharmacyEntityDao;

  private volatile SearchDrugsDao _searchDrugsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 11. The first hash string after the delegate is the one
    // createAllTables writes into room_master_table, and the helper compares it with the stored
    // row on open. A mismatch there, or a version change without a migration, is handled by
    // RoomOpenHelper rather than by this class.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the database file is first created. IF NOT EXISTS keeps it harmless on a
        // file that already holds these tables, and every column here must agree with the
        // expectations in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortKey` INTEGER NOT NULL, `pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Region data is flattened into region_-prefixed columns instead of a reference to
        // regions, so a pharmacy row carries its own copy. latLng, schedule and workingHours are
        // the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pharmacies` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `latLng` TEXT, `schedule` TEXT, `distance` REAL NOT NULL, `workingHours` TEXT, `isFavorite` INTEGER NOT NULL, `region_id` INTEGER NOT NULL, `region_name` TEXT NOT NULL, `region_sortKey` INTEGER NOT NULL, `region_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Drug fields are flattened into drug_-prefixed columns. The primary key is id, not
        // drug_id, so uniqueness rests on id alone. dateAdded is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `aidkit` (`id` INTEGER NOT NULL, `dateAdded` INTEGER, `drug_id` INTEGER NOT NULL, `drug_name` TEXT NOT NULL, `drug_tare` TEXT NOT NULL, `drug_maker` TEXT NOT NULL, `drug_country` TEXT NOT NULL, `drug_isRx` INTEGER NOT NULL, `drug_groupName` TEXT NOT NULL, `drug_priceMin` REAL NOT NULL, `drug_priceMax` REAL NOT NULL, `drug_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Uses the same drug_ column layout as aidkit, plus its own price range, pharmacy count
        // and isAnalog flag, all non-null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `founddrugs` (`id` INTEGER NOT NULL, `priceMin` REAL NOT NULL, `priceMax` REAL NOT NULL, `pharmacyCount` INTEGER NOT NULL, `isAnalog` INTEGER NOT NULL, `drug_id` INTEGER NOT NULL, `drug_name` TEXT NOT NULL, `drug_tare` TEXT NOT NULL, `drug_maker` TEXT NOT NULL, `drug_country` TEXT NOT NULL, `drug_isRx` INTEGER NOT NULL, `drug_groupName` TEXT NOT NULL, `drug_priceMin` REAL NOT NULL, `drug_priceMax` REAL NOT NULL, `drug_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by pharmacyId. updateDate and minPrice may be null, while priceList is required
        // text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `foundpharmacies` (`pharmacyId` INTEGER NOT NULL, `updateDate` INTEGER, `minPrice` REAL, `priceList` TEXT NOT NULL, PRIMARY KEY(`pharmacyId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `region_table` (`regionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `countPharmacy` INTEGER NOT NULL, PRIMARY KEY(`regionId`))");
        // Stores the seven weekday schedules as separate non-null text columns, and lat and lng as
        // non-null reals, unlike the pharmacies table's single nullable latLng text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pharmacy_table` (`pharmacyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `mon` TEXT NOT NULL, `tue` TEXT NOT NULL, `wed` TEXT NOT NULL, `thu` TEXT NOT NULL, `fri` TEXT NOT NULL, `sat` TEXT NOT NULL, `sun` TEXT NOT NULL, `regionId` INTEGER NOT NULL, `regionName` TEXT NOT NULL, `is24` INTEGER NOT NULL, `isReservation` INTEGER NOT NULL, `isPreferentialOrder` INTEGER NOT NULL, `isManufacturer` INTEGER NOT NULL, `updateAt` TEXT NOT NULL, PRIMARY KEY(`pharmacyId`))");
        // date is the primary key, so two history entries with the same date value cannot coexist.
        // What happens on such an insert depends on the conflict strategy of the DAO doing the
        // insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_drugs_history_table` (`date` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`date`))");
        // Holds a single fixed-id row with the schema identity hash. INSERT OR REPLACE makes
        // rewriting it overwrite that row instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f6ec1a53dea26c0817dc079d83eb9c6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops every table listed in createAllTables, so a destructive migration leaves no data
        // behind. Any table added there must also be dropped here.
        db.execSQL("DROP TABLE IF EXISTS `regions`");
        db.execSQL("DROP TABLE IF EXISTS `pharmacies`");
        db.execSQL("DROP TABLE IF EXISTS `aidkit`");
        db.execSQL("DROP TABLE IF EXISTS `founddrugs`");
        db.execSQL("DROP TABLE IF EXISTS `foundpharmacies`");
        db.execSQL("DROP TABLE IF EXISTS `region_table`");
        db.execSQL("DROP TABLE IF EXISTS `pharmacy_table`");
        db.execSQL("DROP TABLE IF EXISTS `search_drugs_history_table`");
        // mCallbacks is null when no callbacks were registered, so the loop is guarded. Callbacks
        // are told about the destructive migration only after all tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Forwards creation to user callbacks after createAllTables has run, so they may insert
        // seed rows into existing tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker starts, and the tracker before user callbacks,
        // so that writes made in onOpen callbacks are already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before migrations run. None of the eight tables here is
        // declared as a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is recreated after migration because onPreMigrate removed no triggers that this
      // schema needs back.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Checks the eight tables in creation order and returns at the first mismatch, so a
        // failure reports only one table. Each Column is built from name, SQL type, notNull,
        // primary-key position (1 for the key, 0 otherwise), default value and origin. Map
        // capacities equal the column counts: 4 here, 13 for pharmacies, 20 for pharmacy_table.
        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(4);
        _columnsRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("pharmacyCount", new TableInfo.Column("pharmacyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys and no indices, so both sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegions = new TableInfo("regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        // Reads the table as it exists on disk. Validation fails when that differs from the
        // expected definition, for example when a column is missing or its nullability changed.
        final TableInfo _existingRegions = TableInfo.read(db, "regions");
        if (!_infoRegions.equals(_existingRegions)) {
          // The failure message names the table and its entity class, then prints the expected and
          // the found definitions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "regions(com.elvetra.by.core.database.entity.Region).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        final HashMap<String, TableInfo.Column> _columnsPharmacies = new HashMap<String, TableInfo.Column>(13);
        _columnsPharmacies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latLng and schedule are marked nullable (notNull false), matching the bare TEXT in the
        // CREATE statement.
        _columnsPharmacies.put("latLng", new TableInfo.Column("latLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("region_name", new TableInfo.Column("region_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("region_sortKey", new TableInfo.Column("region_sortKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacies.put("region_pharmacyCount", new TableInfo.Column("region_pharmacyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPharmacies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPharmacies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPharmacies = new TableInfo("pharmacies", _columnsPharmacies, _foreignKeysPharmacies, _indicesPharmacies);
        final TableInfo _existingPharmacies = TableInfo.read(db, "pharmacies");
        if (!_infoPharmacies.equals(_existingPharmacies)) {
          return new RoomOpenHelper.ValidationResult(false, "pharmacies(com.elvetra.by.core.database.entity.Pharmacy).\n"
                  + " Expected:\n" + _infoPharmacies + "\n"
                  + " Found:\n" + _existingPharmacies);
        }
        final HashMap<String, TableInfo.Column> _columnsAidkit = new HashMap<String, TableInfo.Column>(12);
        _columnsAidkit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // dateAdded is the only optional column in aidkit, so a row can exist without a date.
        _columnsAidkit.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_name", new TableInfo.Column("drug_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_tare", new TableInfo.Column("drug_tare", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_maker", new TableInfo.Column("drug_maker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_country", new TableInfo.Column("drug_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_isRx", new TableInfo.Column("drug_isRx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_groupName", new TableInfo.Column("drug_groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_priceMin", new TableInfo.Column("drug_priceMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_priceMax", new TableInfo.Column("drug_priceMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidkit.put("drug_pharmacyCount", new TableInfo.Column("drug_pharmacyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAidkit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAidkit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAidkit = new TableInfo("aidkit", _columnsAidkit, _foreignKeysAidkit, _indicesAidkit);
        final TableInfo _existingAidkit = TableInfo.read(db, "aidkit");
        if (!_infoAidkit.equals(_existingAidkit)) {
          return new RoomOpenHelper.ValidationResult(false, "aidkit(com.elvetra.by.core.database.entity.FavoriteDrug).\n"
                  + " Expected:\n" + _infoAidkit + "\n"
                  + " Found:\n" + _existingAidkit);
        }
        // founddrugs repeats the drug_ layout of aidkit, so a change to that layout must be made
        // in both tables, in all three places: creation, drop and validation.
        final HashMap<String, TableInfo.Column> _columnsFoundDrugs = new HashMap<String, TableInfo.Column>(15);
        _columnsFoundDrugs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("priceMin", new TableInfo.Column("priceMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("priceMax", new TableInfo.Column("priceMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("pharmacyCount", new TableInfo.Column("pharmacyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("isAnalog", new TableInfo.Column("isAnalog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_name", new TableInfo.Column("drug_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_tare", new TableInfo.Column("drug_tare", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_maker", new TableInfo.Column("drug_maker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_country", new TableInfo.Column("drug_country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_isRx", new TableInfo.Column("drug_isRx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_groupName", new TableInfo.Column("drug_groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_priceMin", new TableInfo.Column("drug_priceMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_priceMax", new TableInfo.Column("drug_priceMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundDrugs.put("drug_pharmacyCount", new TableInfo.Column("drug_pharmacyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoundDrugs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoundDrugs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoundDrugs = new TableInfo("founddrugs", _columnsFoundDrugs, _foreignKeysFoundDrugs, _indicesFoundDrugs);
        final TableInfo _existingFoundDrugs = TableInfo.read(db, "founddrugs");
        if (!_infoFoundDrugs.equals(_existingFoundDrugs)) {
          return new RoomOpenHelper.ValidationResult(false, "founddrugs(com.elvetra.by.core.database.entity.FoundDrug).\n"
                  + " Expected:\n" + _infoFoundDrugs + "\n"
                  + " Found:\n" + _existingFoundDrugs);
        }
        final HashMap<String, TableInfo.Column> _columnsFoundPharmacies = new HashMap<String, TableInfo.Column>(4);
        _columnsFoundPharmacies.put("pharmacyId", new TableInfo.Column("pharmacyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // updateDate and minPrice are the nullable columns of this table, and the validation must
        // keep them so.
        _columnsFoundPharmacies.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundPharmacies.put("minPrice", new TableInfo.Column("minPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoundPharmacies.put("priceList", new TableInfo.Column("priceList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoundPharmacies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoundPharmacies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoundPharmacies = new TableInfo("foundpharmacies", _columnsFoundPharmacies, _foreignKeysFoundPharmacies, _indicesFoundPharmacies);
        final TableInfo _existingFoundPharmacies = TableInfo.read(db, "foundpharmacies");
        if (!_infoFoundPharmacies.equals(_existingFoundPharmacies)) {
          return new RoomOpenHelper.ValidationResult(false, "foundpharmacies(com.elvetra.by.core.database.entity.FoundPharmacy).\n"
                  + " Expected:\n" + _infoFoundPharmacies + "\n"
                  + " Found:\n" + _existingFoundPharmacies);
        }
        // region_table shares no column names with regions: its key is regionId and its count
        // column is countPharmacy.
        final HashMap<String, TableInfo.Column> _columnsRegionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRegionTable.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionTable.put("countPharmacy", new TableInfo.Column("countPharmacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionTable = new TableInfo("region_table", _columnsRegionTable, _foreignKeysRegionTable, _indicesRegionTable);
        final TableInfo _existingRegionTable = TableInfo.read(db, "region_table");
        if (!_infoRegionTable.equals(_existingRegionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "region_table(com.elvetra.datasource.impl.entity.RegionEntity).\n"
                  + " Expected:\n" + _infoRegionTable + "\n"
                  + " Found:\n" + _existingRegionTable);
        }
        // Twenty columns, with pharmacyId as the only primary-key column (position 1).
        final HashMap<String, TableInfo.Column> _columnsPharmacyTable = new HashMap<String, TableInfo.Column>(20);
        _columnsPharmacyTable.put("pharmacyId", new TableInfo.Column("pharmacyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("mon", new TableInfo.Column("mon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("tue", new TableInfo.Column("tue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("wed", new TableInfo.Column("wed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("thu", new TableInfo.Column("thu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("fri", new TableInfo.Column("fri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("sat", new TableInfo.Column("sat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("sun", new TableInfo.Column("sun", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("regionName", new TableInfo.Column("regionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("is24", new TableInfo.Column("is24", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("isReservation", new TableInfo.Column("isReservation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("isPreferentialOrder", new TableInfo.Column("isPreferentialOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("isManufacturer", new TableInfo.Column("isManufacturer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPharmacyTable.put("updateAt", new TableInfo.Column("updateAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPharmacyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPharmacyTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPharmacyTable = new TableInfo("pharmacy_table", _columnsPharmacyTable, _foreignKeysPharmacyTable, _indicesPharmacyTable);
        final TableInfo _existingPharmacyTable = TableInfo.read(db, "pharmacy_table");
        if (!_infoPharmacyTable.equals(_existingPharmacyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pharmacy_table(com.elvetra.datasource.impl.entity.PharmacyEntity).\n"
                  + " Expected:\n" + _infoPharmacyTable + "\n"
                  + " Found:\n" + _existingPharmacyTable);
        }
        // The history table's primary key is date, position 1, so validation expects that column
        // to be the key.
        final HashMap<String, TableInfo.Column> _columnsSearchDrugsHistoryTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchDrugsHistoryTable.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDrugsHistoryTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchDrugsHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchDrugsHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchDrugsHistoryTable = new TableInfo("search_drugs_history_table", _columnsSearchDrugsHistoryTable, _foreignKeysSearchDrugsHistoryTable, _indicesSearchDrugsHistoryTable);
        final TableInfo _existingSearchDrugsHistoryTable = TableInfo.read(db, "search_drugs_history_table");
        if (!_infoSearchDrugsHistoryTable.equals(_existingSearchDrugsHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_drugs_history_table(com.elvetra.datasource.impl.entity.SearchDrugsEntity).\n"
                  + " Expected:\n" + _infoSearchDrugsHistoryTable + "\n"
                  + " Found:\n" + _existingSearchDrugsHistoryTable);
        }
        // Reached only when all eight tables matched. The null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f6ec1a53dea26c0817dc079d83eb9c6", "ab96e101ec48941d8cb172107ce39d8c");
    // The file name, context and callback all come from Room's configuration. A null name gives an
    // in-memory database with the same callback flow.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite open helper implementation is built;
    // this class only supplies the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so only the eight listed names are tracked. A table
    // missing from this list would change without notifying observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "regions","pharmacies","aidkit","founddrugs","foundpharmacies","region_table","pharmacy_table","search_drugs_history_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes share one transaction, so either every table is emptied or, if one
      // DELETE throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `regions`");
      _db.execSQL("DELETE FROM `pharmacies`");
      _db.execSQL("DELETE FROM `aidkit`");
      _db.execSQL("DELETE FROM `founddrugs`");
      _db.execSQL("DELETE FROM `foundpharmacies`");
      _db.execSQL("DELETE FROM `region_table`");
      _db.execSQL("DELETE FROM `pharmacy_table`");
      _db.execSQL("DELETE FROM `search_drugs_history_table`");
      // Marked successful only after the last delete. An exception skips this, and endTransaction
      // then rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure. Ending the transaction first lets the checkpoint and VACUUM run
      // outside it.
      super.endTransaction();
      // The cursor is closed at once; only the side effect of flushing the write-ahead log into
      // the main file matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller had an outer transaction open, it
      // is still active here, so space reclamation is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation asks for, which lets Room
    // check that each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RegionDaoOld.class, RegionDaoOld_Impl.getRequiredConverters());
    _typeConvertersMap.put(PharmacyDao.class, PharmacyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AidkitDao.class, AidkitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PharmacyEntityDao.class, PharmacyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDrugsDao.class, SearchDrugsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so upgrades rely only on migrations given in the configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RegionDaoOld regionDaoOld() {
    // Double-checked locking: the fast path returns without a lock once the DAO exists. Otherwise
    // the second check inside synchronized(this) stops two threads from each building one. Each
    // accessor below follows the same pattern, and all of them lock on this database instance.
    if (_regionDaoOld != null) {
      return _regionDaoOld;
    } else {
      synchronized(this) {
        if(_regionDaoOld == null) {
          _regionDaoOld = new RegionDaoOld_Impl(this);
        }
        return _regionDaoOld;
      }
    }
  }

  @Override
  public PharmacyDao pharmacyDaoOld() {
    if (_pharmacyDao != null) {
      return _pharmacyDao;
    } else {
      synchronized(this) {
        if(_pharmacyDao == null) {
          _pharmacyDao = new PharmacyDao_Impl(this);
        }
        return _pharmacyDao;
      }
    }
  }

  @Override
  public AidkitDao aidkitDao() {
    if (_aidkitDao != null) {
      return _aidkitDao;
    } else {
      synchronized(this) {
        if(_aidkitDao == null) {
          _aidkitDao = new AidkitDao_Impl(this);
        }
        return _aidkitDao;
      }
    }
  }

  @Override
  public RegionDao regionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  @Override
  public PharmacyEntityDao pharmacyDao() {
    if (_pharmacyEntityDao != null) {
      return _pharmacyEntityDao;
    } else {
      synchronized(this) {
        if(_pharmacyEntityDao == null) {
          _pharmacyEntityDao = new PharmacyEntityDao_Impl(this);
        }
        return _pharmacyEntityDao;
      }
    }
  }

  @Override
  public SearchDrugsDao searchDrugsDao() {
    if (_searchDrugsDao != null) {
      return _searchDrugsDao;
    } else {
      synchronized(this) {
        if(_searchDrugsDao == null) {
          _searchDrugsDao = new SearchDrugsDao_Impl(this);
        }
        return _searchDrugsDao;
      }
    }
  }
}
