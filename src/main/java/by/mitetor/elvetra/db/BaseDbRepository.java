/*
 * Stores objects of one type as JSON text in a two-column SQLite table, one row per object, keyed
 * by the object's hashCode. Each write method gets the shared writable database from the DbHelper
 * singleton and compiles a statement against the subclass's table name. Except for clear, each
 * write runs inside a transaction and logs any exception instead of throwing it. Reads query the
 * same _id and item columns and rebuild each JSON string with Gson into the class passed to the
 * constructor.
 */
package by.mitetor.elvetra.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import by.mitetor.elvetra.tools.AppLog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public abstract class BaseDbRepository<T> {

    /**
     * Concatenated directly into SQL text rather than bound as a parameter, so it must be a plain
     * table identifier such as those defined in DbHelper.
     */
    protected String table;

    /**
     * Target type Gson uses to turn stored JSON back into objects.
     */
    private Class<T> clazz;

    protected BaseDbRepository(String table, Class<T> clazz) {
        this.table = table;
        this.clazz = clazz;
    }

    public void insertList(@NonNull List<T> list) {
        insertList(list, false);
    }

    /**
     * With clearBefore set, the delete runs inside the same transaction, so a failure on any item
     * rolls back the delete as well and the old rows survive. Items with equal hashCodes share one
     * row: for a list [a, b] where both hash to 7, the row with _id 7 ends up holding b.
     */
    public void insertList(@NonNull List<T> list, boolean clearBefore) {
        SQLiteDatabase db = DbHelper.getInstance().getWritableDatabase();
        final String sql = "INSERT OR REPLACE INTO " + table + " (_id,item) VALUES (?,?)";
        SQLiteStatement insert = db.compileStatement(sql);
        Gson gson = new GsonBuilder().create();
        db.beginTransaction();
        try {
            if (clearBefore) db.delete(table, null, null);
            // rows are keyed by the item's hashCode
            for (T item : list) {
                insert.bindLong(1, item.hashCode());
                insert.bindString(2, gson.toJson(item));
                insert.execute();
            }
            insert.close();
            // If any bind or execute throws, this line is skipped and endTransaction rolls back
            // every row written so far.
            db.setTransactionSuccessful();
        } catch (Exception error) {
            AppLog.e(error.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Single-item form of insertList; an existing row with the same hashCode is overwritten.
     */
    public void insert(@NonNull T item) {
        SQLiteDatabase db = DbHelper.getInstance().getWritableDatabase();
        final String sql = "INSERT OR REPLACE INTO " + table + " (_id,item) VALUES (?,?)";
        SQLiteStatement insert = db.compileStatement(sql);
        Gson gson = new GsonBuilder().create();
        db.beginTransaction();
        try {
            insert.bindLong(1, item.hashCode());
            insert.bindString(2, gson.toJson(item));
            insert.execute();
            insert.close();
            db.setTransactionSuccessful();
        } catch (Exception error) {
            AppLog.e(error.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    @NonNull
    public List<T> getList() {
        List<T> list = new ArrayList<>();
        String[] projection = { DbHelper.ID, DbHelper.ITEM };
        //Where
        String[] whereArgs = null;
        //Order by
        String orderBy = null;
        SQLiteDatabase db = DbHelper.getInstance().getReadableDatabase();
        Cursor cur = db.query(table, projection, null, whereArgs, null, null, orderBy, null);
        if (cur != null) {
            Gson gson = new GsonBuilder().create();
            // On an empty table the cursor is already after the last row, so the loop never runs
            // and an empty list is returned.
            cur.moveToFirst();
            while (!cur.isAfterLast()) {
                try {
                    String json = cur.getString(1);
                    T item = gson.fromJson(json, clazz);
                    list.add(item);
                } catch (Exception ignore) { }
                cur.moveToNext();
            }
            cur.close();
        }
        return list;
    }

    @NonNull
    public SparseArray<T> getSparseArray() {
        SparseArray<T> arr = new SparseArray<>();
        String[] projection = {DbHelper.ID, DbHelper.ITEM};
        //Where
        String[] whereArgs = null;
        //Order by
        String orderBy = null;
        SQLiteDatabase db = DbHelper.getInstance().getReadableDatabase();
        Cursor cur = db.query(table, projection, null, whereArgs, null, null, orderBy, null);
        if (cur != null) {
            Gson gson = new GsonBuilder().create();
            cur.moveToFirst();
            while (!cur.isAfterLast()) {
                String json = cur.getString(1);
                T item = gson.fromJson(json, clazz);
                // The key is the stored _id, which is the hashCode from write time. A parse
                // failure here is not caught and reaches the caller.
                arr.append(cur.getInt(0), item);
                cur.moveToNext();
            }
            cur.close();
        }
        return arr;
    }

    @Nullable
    public T get(int id) {
        T item = null;
        String[] projection = { DbHelper.ID, DbHelper.ITEM };
        String where = DbHelper.ID + "=?";
        String[] whereArgs = new String[] { String.valueOf(id) };
        SQLiteDatabase db = DbHelper.getInstance().getReadableDatabase();
        Cursor cur = db.query(table, projection, where, whereArgs, null, null, null, null);
        if (cur != null) {
            if (cur.moveToFirst()) {
                final String json = cur.getString(1);
                Gson gson = new GsonBuilder().create();
                item = gson.fromJson(json, clazz);
            }
            cur.close();
        }
        return item;
    }

    public int getCount() {
        int count = 0;
        SQLiteDatabase db = DbHelper.getInstance().getReadableDatabase();
        // Counts raw rows, including any that getList would skip as unparseable.
        Cursor cur = db.rawQuery("SELECT COUNT(*) FROM " + table, null);
        if (cur != null) {
            if (cur.moveToFirst()) {
                count = cur.getInt(0);
            }
            cur.close();
        }
        return count;
    }

    public Observable<List<T>> getObservableList() {
        // getList runs right away when this method is called, not on subscription; the observable
        // emits that single list.
        return  Observable.from(getList())
                .toList();
    }

    /**
     * The row is located by the item's current hashCode. If that hash differs from the one used at
     * insert time, no row matches, nothing changes and no new row is added.
     */
    public void update(@NonNull T item) {
        Gson gson = new GsonBuilder().create();
        final String json = gson.toJson(item);

        SQLiteDatabase db = DbHelper.getInstance().getWritableDatabase();
        final String sql = "UPDATE " + table + " SET item=? WHERE _id=?";
        SQLiteStatement update = db.compileStatement(sql);
        db.beginTransaction();
        try {
            update.bindString(1, json);
            update.bindLong(2, item.hashCode());

            update.execute();
            update.close();
            db.setTransactionSuccessful();
        } catch (Exception error) {
            AppLog.e(error.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs outside a transaction and without a catch, so a database error reaches the caller.
     */
    public void clear() {
        SQLiteDatabase db = DbHelper.getInstance().getWritableDatabase();
        db.delete(table, null, null);
    }

    /**
     * All deletes share one transaction, so either every matching row goes or, on an exception,
     * none do. Items with no stored row are simply no-ops.
     */
    public void delete(List<T> items) {
        SQLiteDatabase db = DbHelper.getInstance().getWritableDatabase();
        final String sql = "DELETE FROM " + table + " WHERE _id=?";
        SQLiteStatement delete = db.compileStatement(sql);
        db.beginTransaction();
        try {
            for (T item : items) {
                delete.bindLong(1, item.hashCode());
                delete.execute();
            }
            delete.close();
            db.setTransactionSuccessful();
        } catch (Exception error) {
            AppLog.e(error.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    public void delete(@NonNull T item) {
        SQLiteDatabase db = DbHelper.getInstance().getWritableDatabase();
        final String sql = "DELETE FROM " + table + " WHERE _id=?";
        SQLiteStatement delete = db.compileStatement(sql);
        db.beginTransaction();
        try {
            delete.bindLong(1, item.hashCode());
            delete.execute();
            delete.close();
            db.setTransactionSuccessful();
        } catch (Exception error) {
            AppLog.e(error.getMessage());
        } finally {
            db.endTransaction();
        }
    }
}
