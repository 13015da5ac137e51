/*
 * Opens the app's single SQLite database and defines six tables, each with an integer primary key
 * _id and a TEXT item column holding JSON, for BaseDbRepository subclasses to use. getInstance
 * builds one shared helper from the application context on first use. On upgrade from exactly
 * version 166, chest rows are converted from old columns into the JSON layout. Any other old
 * version has every user table dropped and recreated empty. Both upgrade paths then reset the
 * stored sync timestamp to 0.
 */
package by.mitetor.elvetra.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;

import by.mitetor.elvetra.AppContext;
import by.mitetor.elvetra.R;
import by.mitetor.elvetra.model.Chest.Chest;
import by.mitetor.elvetra.tools.AppLog;
import by.mitetor.elvetra.tools.PrefHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper implements BaseColumns {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open of an older
     * database.
     */
    public static final int VERSION = 400;

    public static final String ID = BaseColumns._ID;
    public static final String ITEM = "item";

    /**
     * An INTEGER PRIMARY KEY column aliases the rowid, so an INSERT OR REPLACE with an existing
     * _id overwrites that row.
     */
    private static final String ID_TYPE = "INTEGER PRIMARY KEY";
    private static final String ITEM_TYPE = "TEXT";

    public static final String TABLE_NAME_PHARMACIES = "pharmacies";
    public static final String TABLE_NAME_REGIONS = "regions";
    public static final String TABLE_NAME_DRUGS = "drugs";
    public static final String TABLE_NAME_NOTDRUGS = "notdrugs";
    public static final String TABLE_NAME_HISTORY = "history";
    public static final String TABLE_NAME_CHEST = "chest";

    private static DbHelper instance = null;

    private final String mDbName;

    private DbHelper(Context context) {
        super(context, context.getString(R.string.db_name), null, VERSION);
        mDbName = context.getString(R.string.db_name);
    }

    /**
     * The first call needs AppContext.INSTANCE to already hold a context; later calls return the
     * same helper.
     */
    public static DbHelper getInstance() {
        if (instance == null) {
            instance = new DbHelper(AppContext.INSTANCE.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are created only when checkDataBase cannot open the database read-only.
        // createTable also skips any table that already exists.
        if (!checkDataBase()) {
            createTables(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an exact match migrates data: an old version of 165 or 167 takes the
        // drop-and-recreate branch and loses all rows.
        if (oldVersion == 166) {
            upgradeFrom166(db);
        } else {
            cropTables(db);
            createTables(db);
        }

        PrefHelper.setSyncTimestamp(0L);
    }

    // Moves chest rows from the old column layout into the JSON item layout
    private void upgradeFrom166(SQLiteDatabase db) {
        // Reads the legacy columns, highest _id first.
        String sql = "SELECT drug_id, drug_name, maker, tar FROM chest ORDER BY _id DESC";
        Cursor cursor = db.rawQuery(sql, null);

        List<Chest> list = new ArrayList<>();
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int drugId = cursor.getInt(0);
                String name = cursor.getString(1);
                String maker = cursor.getString(2);
                String tare = cursor.getString(3);
                try {
                    Chest item = new Chest();
                    item.setDrug(drugId != 0);
                    // A drugId of 0 marks a free-text entry. For drugId 0 and name "x", the id
                    // becomes "x".hashCode() and the summary is empty. For drugId 12, the id is 12
                    // and the summary is tare, a newline, then maker.
                    item.setId((drugId == 0) ? name.hashCode() : drugId);
                    item.setName(name);
                    item.setSummary((drugId == 0) ? "" : tare + "\n" + maker);
                    item.setDateAdded(new Date());
                    list.add(item);
                } catch (Exception ignore) { }
                cursor.moveToNext();
            }
            cursor.close();

            // The old rows are already held in memory, so dropping every table here, not just
            // chest, loses none of them.
            cropTables(db);
            createTables(db);

            if (list.size() != 0) {
                sql = "INSERT OR REPLACE INTO chest (_id, item) VALUES (?,?)";
                SQLiteStatement insert = db.compileStatement(sql);
                Gson gson = new GsonBuilder().create();
                db.beginTransaction();
                try {
                    for (Chest item : list) {
                        // Keys use Chest.hashCode(), the same rule BaseDbRepository applies, so
                        // later lookups find these rows. If two entries share a hash, the one read
                        // later (lower old _id) replaces the earlier one.
                        insert.bindLong(1, item.hashCode());
                        insert.bindString(2, gson.toJson(item));
                        insert.execute();
                    }
                    insert.close();
                    db.setTransactionSuccessful();
                } catch (Exception error) {
                    AppLog.e(error.getMessage());
                } finally {
                    db.endTransaction();
                }
            }
        }
    }

    private void cropTables(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table'", null);
        List<String> tables = new ArrayList<>();
        // A new cursor sits before the first row, so moveToNext visits every row, including the
        // first.
        while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            // Leaves the two internal bookkeeping tables in place and drops every other table.
            if (!name.equalsIgnoreCase("android_metadata") &&
                    !name.equalsIgnoreCase("sqlite_sequence")) {
                tables.add(name);
            }
        }
        cursor.close();

        for (String table : tables) {
            String sql = "DROP TABLE IF EXISTS " + table;
            db.execSQL(sql);
        }
    }

    private boolean isTableExists(SQLiteDatabase db, String tableName) {
        boolean result = false;
        // Returns false for a null name or for a null or closed database without querying.
        if (tableName == null || db == null || !db.isOpen()) return false;

        String sql = "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?";
        Cursor cursor = db.rawQuery(sql, new String[] { tableName });
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                cursor.close();
                if (count > 0) result = true;
            } else {
                cursor.close();
            }
        }
        return result;
    }

    private void createTable(SQLiteDatabase db, String tableName) {
        if (!isTableExists(db, tableName)) {
            // For drugs this builds "create table drugs (_id INTEGER PRIMARY KEY, item TEXT)".
            final String sql = "create table " + tableName + " (" + ID + " " + ID_TYPE + ", " + ITEM + " " + ITEM_TYPE + ")";
            try {
                db.execSQL(sql);
            } catch (Exception error) {
                AppLog.e("Create table error: " + error.getMessage());
            }
        }
    }

    private void createTables(SQLiteDatabase db) {
        createTable(db, TABLE_NAME_PHARMACIES);
        createTable(db, TABLE_NAME_REGIONS);
        createTable(db, TABLE_NAME_DRUGS);
        createTable(db, TABLE_NAME_NOTDRUGS);
        createTable(db, TABLE_NAME_HISTORY);
        createTable(db, TABLE_NAME_CHEST);
    }

    /**
     * Returns true only when SQLiteDatabase.openDatabase succeeds on mDbName in read-only mode.
     * The handle is closed at once, since only the success of the open matters.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(mDbName, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            AppLog.e(e.getMessage());
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB == null ? false : true;
    }
}
