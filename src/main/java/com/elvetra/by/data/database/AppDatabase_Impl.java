/*
 * Opens and versions the app's local SQLite store through Room. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the eight data tables at schema version 9, drops them, and
 * after a migration compares each table's live shape against the expected columns, failing loudly
 * on any difference. onOpen records the opened database and starts the invalidation tracker, which
 * watches the same eight tables listed in createInvalidationTracker. clearAllTables empties every
 * table in one transaction, then checkpoints and vacuums the file. The DAO accessors lazily build
 * one implementation per database instance, shared by all callers, using a volatile field checked
 * once outside and once inside a lock on this object.
 */
package com.elvetra.by.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvetra.by.data.database.dao.AidkitDao;
import com.elvetra.by.data.database.dao.AidkitDao_Impl;
import com.elvetra.by.data.database.dao.FoundDrugDao;
import com.elvetra.by.data.database.dao.FoundDrugDao_Impl;
import com.elvetra.by.data.database.dao.FoundPharmacyDao;
import com.elvetra.by.data.database.dao.FoundPharmacyDao_Impl;
import com.elvetra.by.data.database.dao.FoundPharmacyMultidrugDao;
import com.elvetra.by.data.database.dao.FoundPharmacyMultidrugDao_Impl;
import com.elvetra.by.data.database.dao.HistoryDao;
import com.elvetra.by.data.database.dao.HistoryDao_Impl;
import com.elvetra.by.data.database.dao.NotdrugDao;
import com.elvetra.by.data.database.dao.NotdrugDao_Impl;
import com.elvetra.by.data.database.dao.PharmacyDao;
import com.elvetra.by.data.database.dao.PharmacyDao_Impl;
import com.elvetra.by.data.database.dao.RegionDao;
import com.elvetra.by.data.database.dao.RegionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Each DAO field below starts null and is set at most once, by its own accessor, for the life of
 * this database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so a thread that reads a non-null value on the unlocked fast path sees a fully
  // constructed DAO; the same holds for every DAO field below.
  private volatile RegionDao _regionDao;

  private volatile PharmacyDao _pharmacyDao;

  private volatile AidkitDao _aidkitDao;

  private volatile HistoryDao _historyDao;

  private volatile NotdrugDao _notdrugDao;

  private volatile FoundDrugDao _foundDrugDao;

  private volatile FoundPharmacyDao _foundPharmacyDao;

  private volatile FoundPharmacyMultidrugDao _foundPharmacyMultidrugDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(9) sets the schema version. The two strings after the delegate are identity hashes,
    // and the first must equal the one written into room_master_table in createAllTables, so both
    // must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table is created only if absent, so running this against a file that already has
        // some of them does not fail. Every primary key is a single INTEGER column, and no foreign
        // keys or indices are declared, which matches the empty sets checked in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortKey` INTEGER NOT NULL, `pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Region fields are stored flattened as region_-prefixed columns inside pharmacies rather
        // than linked to regions by key, so each pharmacy row keeps its own copy of the region
        // values. latLng, schedule and workingHours are the only nullable columns here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pharmacies` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `latLng` TEXT, `schedule` TEXT, `distance` REAL NOT NULL, `workingHours` TEXT, `isFavorite` INTEGER NOT NULL, `region_id` INTEGER NOT NULL, `region_name` TEXT NOT NULL, `region_sortKey` INTEGER NOT NULL, `region_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The drug_ columns hold a drug's fields inline, and the same set appears again in
        // founddrugs. dateAdded is nullable, while every drug_ column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `aidkit` (`id` INTEGER NOT NULL, `dateAdded` INTEGER, `drug_id` INTEGER NOT NULL, `drug_name` TEXT NOT NULL, `drug_tare` TEXT NOT NULL, `drug_maker` TEXT NOT NULL, `drug_country` TEXT NOT NULL, `drug_isRx` INTEGER NOT NULL, `drug_groupName` TEXT NOT NULL, `drug_priceMin` REAL NOT NULL, `drug_priceMax` REAL NOT NULL, `drug_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // notdrugs, foundpharmacies and foundpharmaciesmulti are keyed by pharmacyId, so each
        // pharmacy can have at most one row in each of these tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notdrugs` (`pharmacyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `maker` TEXT NOT NULL, `count` INTEGER NOT NULL, `price` REAL NOT NULL, `date` INTEGER, PRIMARY KEY(`pharmacyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `founddrugs` (`id` INTEGER NOT NULL, `priceMin` REAL NOT NULL, `priceMax` REAL NOT NULL, `pharmacyCount` INTEGER NOT NULL, `isAnalog` INTEGER NOT NULL, `drug_id` INTEGER NOT NULL, `drug_name` TEXT NOT NULL, `drug_tare` TEXT NOT NULL, `drug_maker` TEXT NOT NULL, `drug_country` TEXT NOT NULL, `drug_isRx` INTEGER NOT NULL, `drug_groupName` TEXT NOT NULL, `drug_priceMin` REAL NOT NULL, `drug_priceMax` REAL NOT NULL, `drug_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `foundpharmacies` (`pharmacyId` INTEGER NOT NULL, `price` REAL NOT NULL, `count` INTEGER NOT NULL, `date` INTEGER, PRIMARY KEY(`pharmacyId`))");
        // foundDrugList is a single TEXT column, so whatever list it carries is stored as one
        // string value per pharmacy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `foundpharmaciesmulti` (`pharmacyId` INTEGER NOT NULL, `foundDrugList` TEXT NOT NULL, `date` INTEGER, `sum` REAL NOT NULL, `isExpanded` INTEGER NOT NULL, PRIMARY KEY(`pharmacyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row in the
        // bookkeeping table, overwritten on each create.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2ceba6cdc0e488e7317c8dafce60c603\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the eight data tables and leaves room_master_table in place. IF EXISTS lets
        // this run when some tables are already gone.
        _db.execSQL("DROP TABLE IF EXISTS `regions`");
        _db.execSQL("DROP TABLE IF EXISTS `pharmacies`");
        _db.execSQL("DROP TABLE IF EXISTS `aidkit`");
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `notdrugs`");
        _db.execSQL("DROP TABLE IF EXISTS `founddrugs`");
        _db.execSQL("DROP TABLE IF EXISTS `foundpharmacies`");
        _db.execSQL("DROP TABLE IF EXISTS `foundpharmaciesmulti`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered; otherwise each one is notified
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker initialised before the callbacks
        // run, so a callback that queries through this database finds it ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatching table throws, so later tables are not checked. Each
        // Column takes a name, an SQL type, a not-null flag and the column's position in the
        // primary key, where 0 means not part of it; id with 1 is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(4);
        _columnsRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRegions.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsRegions.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 0));
        _columnsRegions.put("pharmacyCount", new TableInfo.Column("pharmacyCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegions = new TableInfo("regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final TableInfo _existingRegions = TableInfo.read(_db, "regions");
        // TableInfo equality covers columns, foreign keys and indices. A migration that adds an
        // index or changes a column's nullability therefore also fails here, and both shapes are
        // printed in the message.
        if (! _infoRegions.equals(_existingRegions)) {
          throw new IllegalStateException("Migration didn't properly handle regions(com.elvetra.by.domain.entity.Region).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        // Capacity 13 matches the columns put below: nine of the pharmacy's own and four region_
        // ones.
        final HashMap<String, TableInfo.Column> _columnsPharmacies = new HashMap<String, TableInfo.Column>(13);
        _columnsPharmacies.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPharmacies.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPharmacies.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsPharmacies.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        // Nullable (false) here because the CREATE statement omits NOT NULL, so a migration that
        // adds this column as NOT NULL would fail the comparison.
        _columnsPharmacies.put("latLng", new TableInfo.Column("latLng", "TEXT", false, 0));
        _columnsPharmacies.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0));
        _columnsPharmacies.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsPharmacies.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0));
        _columnsPharmacies.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
        _columnsPharmacies.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 0));
        _columnsPharmacies.put("region_name", new TableInfo.Column("region_name", "TEXT", true, 0));
        _columnsPharmacies.put("region_sortKey", new TableInfo.Column("region_sortKey", "INTEGER", true, 0));
        _columnsPharmacies.put("region_pharmacyCount", new TableInfo.Column("region_pharmacyCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPharmacies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPharmacies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPharmacies = new TableInfo("pharmacies", _columnsPharmacies, _foreignKeysPharmacies, _indicesPharmacies);
        final TableInfo _existingPharmacies = TableInfo.read(_db, "pharmacies");
        if (! _infoPharmacies.equals(_existingPharmacies)) {
          throw new IllegalStateException("Migration didn't properly handle pharmacies(com.elvetra.by.domain.entity.Pharmacy).\n"
                  + " Expected:\n" + _infoPharmacies + "\n"
                  + " Found:\n" + _existingPharmacies);
        }
        final HashMap<String, TableInfo.Column> _columnsAidkit = new HashMap<String, TableInfo.Column>(12);
        _columnsAidkit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // dateAdded is the only nullable column in aidkit.
        _columnsAidkit.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", false, 0));
        _columnsAidkit.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", true, 0));
        _columnsAidkit.put("drug_name", new TableInfo.Column("drug_name", "TEXT", true, 0));
        _columnsAidkit.put("drug_tare", new TableInfo.Column("drug_tare", "TEXT", true, 0));
        _columnsAidkit.put("drug_maker", new TableInfo.Column("drug_maker", "TEXT", true, 0));
        _columnsAidkit.put("drug_country", new TableInfo.Column("drug_country", "TEXT", true, 0));
        _columnsAidkit.put("drug_isRx", new TableInfo.Column("drug_isRx", "INTEGER", true, 0));
        _columnsAidkit.put("drug_groupName", new TableInfo.Column("drug_groupName", "TEXT", true, 0));
        _columnsAidkit.put("drug_priceMin", new TableInfo.Column("drug_priceMin", "REAL", true, 0));
        _columnsAidkit.put("drug_priceMax", new TableInfo.Column("drug_priceMax", "REAL", true, 0));
        _columnsAidkit.put("drug_pharmacyCount", new TableInfo.Column("drug_pharmacyCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAidkit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAidkit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAidkit = new TableInfo("aidkit", _columnsAidkit, _foreignKeysAidkit, _indicesAidkit);
        final TableInfo _existingAidkit = TableInfo.read(_db, "aidkit");
        if (! _infoAidkit.equals(_existingAidkit)) {
          throw new IllegalStateException("Migration didn't properly handle aidkit(com.elvetra.by.domain.entity.FavoriteDrug).\n"
                  + " Expected:\n" + _infoAidkit + "\n"
                  + " Found:\n" + _existingAidkit);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHistory.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        // history.date is NOT NULL, unlike the date columns of the three pharmacy-keyed tables
        // below.
        _columnsHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        if (! _infoHistory.equals(_existingHistory)) {
          throw new IllegalStateException("Migration didn't properly handle history(com.elvetra.by.domain.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsNotdrugs = new HashMap<String, TableInfo.Column>(6);
        // Position 1 marks pharmacyId as this table's key, matching PRIMARY KEY(`pharmacyId`) in
        // createAllTables.
        _columnsNotdrugs.put("pharmacyId", new TableInfo.Column("pharmacyId", "INTEGER", true, 1));
        _columnsNotdrugs.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsNotdrugs.put("maker", new TableInfo.Column("maker", "TEXT", true, 0));
        _columnsNotdrugs.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsNotdrugs.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsNotdrugs.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotdrugs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotdrugs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotdrugs = new TableInfo("notdrugs", _columnsNotdrugs, _foreignKeysNotdrugs, _indicesNotdrugs);
        final TableInfo _existingNotdrugs = TableInfo.read(_db, "notdrugs");
        if (! _infoNotdrugs.equals(_existingNotdrugs)) {
          throw new IllegalStateException("Migration didn't properly handle notdrugs(com.elvetra.by.domain.entity.Notdrug).\n"
                  + " Expected:\n" + _infoNotdrugs + "\n"
                  + " Found:\n" + _existingNotdrugs);
        }
        // Capacity 15 matches the fifteen columns put below. founddrugs repeats the ten aidkit
        // drug_ columns and adds its own id, price range, pharmacyCount and isAnalog.
        final HashMap<String, TableInfo.Column> _columnsFounddrugs = new HashMap<String, TableInfo.Column>(15);
        _columnsFounddrugs.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFounddrugs.put("priceMin", new TableInfo.Column("priceMin", "REAL", true, 0));
        _columnsFounddrugs.put("priceMax", new TableInfo.Column("priceMax", "REAL", true, 0));
        _columnsFounddrugs.put("pharmacyCount", new TableInfo.Column("pharmacyCount", "INTEGER", true, 0));
        _columnsFounddrugs.put("isAnalog", new TableInfo.Column("isAnalog", "INTEGER", true, 0));
        _columnsFounddrugs.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", true, 0));
        _columnsFounddrugs.put("drug_name", new TableInfo.Column("drug_name", "TEXT", true, 0));
        _columnsFounddrugs.put("drug_tare", new TableInfo.Column("drug_tare", "TEXT", true, 0));
        _columnsFounddrugs.put("drug_maker", new TableInfo.Column("drug_maker", "TEXT", true, 0));
        _columnsFounddrugs.put("drug_country", new TableInfo.Column("drug_country", "TEXT", true, 0));
        _columnsFounddrugs.put("drug_isRx", new TableInfo.Column("drug_isRx", "INTEGER", true, 0));
        _columnsFounddrugs.put("drug_groupName", new TableInfo.Column("drug_groupName", "TEXT", true, 0));
        _columnsFounddrugs.put("drug_priceMin", new TableInfo.Column("drug_priceMin", "REAL", true, 0));
        _columnsFounddrugs.put("drug_priceMax", new TableInfo.Column("drug_priceMax", "REAL", true, 0));
        _columnsFounddrugs.put("drug_pharmacyCount", new TableInfo.Column("drug_pharmacyCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFounddrugs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFounddrugs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFounddrugs = new TableInfo("founddrugs", _columnsFounddrugs, _foreignKeysFounddrugs, _indicesFounddrugs);
        final TableInfo _existingFounddrugs = TableInfo.read(_db, "founddrugs");
        if (! _infoFounddrugs.equals(_existingFounddrugs)) {
          throw new IllegalStateException("Migration didn't properly handle founddrugs(com.elvetra.by.domain.entity.FoundDrug).\n"
                  + " Expected:\n" + _infoFounddrugs + "\n"
                  + " Found:\n" + _existingFounddrugs);
        }
        final HashMap<String, TableInfo.Column> _columnsFoundpharmacies = new HashMap<String, TableInfo.Column>(4);
        _columnsFoundpharmacies.put("pharmacyId", new TableInfo.Column("pharmacyId", "INTEGER", true, 1));
        _columnsFoundpharmacies.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsFoundpharmacies.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsFoundpharmacies.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoundpharmacies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoundpharmacies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoundpharmacies = new TableInfo("foundpharmacies", _columnsFoundpharmacies, _foreignKeysFoundpharmacies, _indicesFoundpharmacies);
        final TableInfo _existingFoundpharmacies = TableInfo.read(_db, "foundpharmacies");
        if (! _infoFoundpharmacies.equals(_existingFoundpharmacies)) {
          throw new IllegalStateException("Migration didn't properly handle foundpharmacies(com.elvetra.by.domain.entity.FoundPharmacy).\n"
                  + " Expected:\n" + _infoFoundpharmacies + "\n"
                  + " Found:\n" + _existingFoundpharmacies);
        }
        // The five columns checked here mirror the CREATE statement, including the nullable date
        // and the NOT NULL isExpanded flag stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFoundpharmaciesmulti = new HashMap<String, TableInfo.Column>(5);
        _columnsFoundpharmaciesmulti.put("pharmacyId", new TableInfo.Column("pharmacyId", "INTEGER", true, 1));
        _columnsFoundpharmaciesmulti.put("foundDrugList", new TableInfo.Column("foundDrugList", "TEXT", true, 0));
        _columnsFoundpharmaciesmulti.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsFoundpharmaciesmulti.put("sum", new TableInfo.Column("sum", "REAL", true, 0));
        _columnsFoundpharmaciesmulti.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoundpharmaciesmulti = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoundpharmaciesmulti = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoundpharmaciesmulti = new TableInfo("foundpharmaciesmulti", _columnsFoundpharmaciesmulti, _foreignKeysFoundpharmaciesmulti, _indicesFoundpharmaciesmulti);
        final TableInfo _existingFoundpharmaciesmulti = TableInfo.read(_db, "foundpharmaciesmulti");
        if (! _infoFoundpharmaciesmulti.equals(_existingFoundpharmaciesmulti)) {
          throw new IllegalStateException("Migration didn't properly handle foundpharmaciesmulti(com.elvetra.by.domain.entity.FoundPharmacyMultidrug).\n"
                  + " Expected:\n" + _infoFoundpharmaciesmulti + "\n"
                  + " Found:\n" + _existingFoundpharmaciesmulti);
        }
      }
    }, "2ceba6cdc0e488e7317c8dafce60c603", "b63dd69f35d591e966407228cac1430b");
    // The open helper is built from the caller's context and file name with the callback above.
    // The SQLite implementation itself comes from the factory carried in the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is returned unopened; the callback's methods run once a database is first
    // requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the tables created above. A table left out here would not notify
    // observers when its rows change.
    return new InvalidationTracker(this, "regions","pharmacies","aidkit","history","notdrugs","founddrugs","foundpharmacies","foundpharmaciesmulti");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting from eight tables and then vacuuming can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs share one transaction, so either every table is emptied or, if one
      // statement throws, none of the deletes is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `regions`");
      _db.execSQL("DELETE FROM `pharmacies`");
      _db.execSQL("DELETE FROM `aidkit`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `notdrugs`");
      _db.execSQL("DELETE FROM `founddrugs`");
      _db.execSQL("DELETE FROM `foundpharmacies`");
      _db.execSQL("DELETE FROM `foundpharmaciesmulti`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws; endTransaction rolls back unless setTransactionSuccessful
      // was reached.
      super.endTransaction();
      // The full checkpoint moves write-ahead-log pages into the main file. The cursor is closed
      // at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when this call was nested in a caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RegionDao regionDao() {
    // The fast path reads the volatile field without locking. Only when it is still null does the
    // thread lock this database and check again, so two racing threads build a single
    // RegionDao_Impl.
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        // Returned inside the lock so the caller gets the instance checked or set under it.
        return _regionDao;
      }
    }
  }

  @Override
  public PharmacyDao pharmacyDao() {
    // Same double-checked pattern as regionDao, giving one shared PharmacyDao_Impl per database.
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
    // Same double-checked pattern, giving one shared AidkitDao_Impl per database.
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
  public HistoryDao historyDao() {
    // Same double-checked pattern, giving one shared HistoryDao_Impl per database.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public NotdrugDao notdrugDao() {
    // Same double-checked pattern, giving one shared NotdrugDao_Impl per database.
    if (_notdrugDao != null) {
      return _notdrugDao;
    } else {
      synchronized(this) {
        if(_notdrugDao == null) {
          _notdrugDao = new NotdrugDao_Impl(this);
        }
        return _notdrugDao;
      }
    }
  }

  @Override
  public FoundDrugDao foundDrugDao() {
    // Same double-checked pattern, giving one shared FoundDrugDao_Impl per database.
    if (_foundDrugDao != null) {
      return _foundDrugDao;
    } else {
      synchronized(this) {
        if(_foundDrugDao == null) {
          _foundDrugDao = new FoundDrugDao_Impl(this);
        }
        return _foundDrugDao;
      }
    }
  }

  @Override
  public FoundPharmacyDao foundPharmacyDao() {
    // Same double-checked pattern, giving one shared FoundPharmacyDao_Impl per database.
    if (_foundPharmacyDao != null) {
      return _foundPharmacyDao;
    } else {
      synchronized(this) {
        if(_foundPharmacyDao == null) {
          _foundPharmacyDao = new FoundPharmacyDao_Impl(this);
        }
        return _foundPharmacyDao;
      }
    }
  }

  @Override
  public FoundPharmacyMultidrugDao foundPharmacyMultidrugDao() {
    // Same double-checked pattern, giving one shared FoundPharmacyMultidrugDao_Impl per database.
    // All eight accessors lock on this same object, so building one DAO briefly blocks first-time
    // callers of the others.
    if (_foundPharmacyMultidrugDao != null) {
      return _foundPharmacyMultidrugDao;
    } else {
      synchronized(this) {
        if(_foundPharmacyMultidrugDao == null) {
          _foundPharmacyMultidrugDao = new FoundPharmacyMultidrugDao_Impl(this);
        }
        return _foundPharmacyMultidrugDao;
      }
    }
  }
}
