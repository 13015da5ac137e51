/*
 * Reads JSON items from the "chest" table of the elvetra.db SQLite file, turns each one flagged as
 * a drug that has both an id and a name into a FavoriteDrug, and passes the list to
 * AddFavoriteDrugListUseCase. The injected fields are filled in init from the app component, so
 * they can be used as soon as the object is constructed. The open database handle is shared with
 * the observer callbacks, and those callbacks close it. On completion they also save the migration
 * flag and drop the table; on error they only close it.
 */
package com.elvetra.by.domain

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.google.gson.Gson
import com.elvetra.by.ElvetraApp
import com.elvetra.by.domain.entity.Drug
import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.interactor.base.rx.BaseCompletableObserver
import com.elvetra.by.domain.interactor.favorite.drug.AddFavoriteDrugListUseCase
import com.elvetra.by.domain.repository.core.IPrefRepo
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject

class LegacyDbMigrator(private val context: Context, private val compositeDisposable: CompositeDisposable) {

    @Inject
    lateinit var addFavoriteDrugListUseCase: AddFavoriteDrugListUseCase
    @Inject
    lateinit var prefRepo: IPrefRepo

    init {
        ElvetraApp.component.inject(this)
    }

    // Moves drugs stored in the legacy "chest" table into favorites
    fun migrate() {
        var db: SQLiteDatabase? = null
        try {
            val collection = ArrayList<FavoriteDrug>()

            db = SQLiteDatabase.openDatabase(context.getDatabasePath("elvetra.db").absolutePath, null, SQLiteDatabase.OPEN_READWRITE)
            val cur = db.rawQuery("SELECT item FROM chest", null)
            if (cur != null) {
                cur.moveToFirst()
                while (!cur.isAfterLast) {
                    val s = cur.getString(0)
                    // A malformed row makes Gson throw, which jumps to the catch block, so no rows
                    // at all are migrated, not just the bad one.
                    val ch: Chest = Gson().fromJson(s, Chest::class.java)
                    if (ch.isDrug == true && ch.id != null && ch.name != null) {
                        val fd = FavoriteDrug()
                        fd.id = ch.id ?: 0
                        fd.dateAdded = ch.dateAdded
                        fd.drug = Drug(ch.id ?: 0, ch.name ?: "")
                        // tare is on the first line of the summary, maker follows it
                        val summary: String = ch.summary ?: ""
                        // For example, the summary "10 mg\nM" gives the tare "10 mg" and the maker
                        // "M". A summary with no newline becomes the tare as a whole, and the
                        // maker stays "".
                        val firstNewLine: Int = summary.indexOf('\n')
                        if (firstNewLine == -1) {
                            fd.drug.tare = summary
                        } else {
                            fd.drug.tare = summary.substring(0, firstNewLine)
                            fd.drug.maker = summary.substring(firstNewLine + 1)
                        }
                        collection.add(fd)
                    }
                    cur.moveToNext()
                }
                cur.close()
            }

            addFavoriteDrugListUseCase.execute(object : BaseCompletableObserver() {
                override fun onComplete() {
                    // The flag is saved before the drop, so the migration counts as done even if
                    // dropping fails, because cropTableChest ignores its errors.
                    prefRepo.saveLegacyDbMighrationFlag(true)
                    cropTableChest(db)
                    db?.close()
                }

                override fun onError(e: Throwable) {
                    db?.close()
                }
            }, collection, compositeDisposable)
        } catch (e: Exception) {
            Log.e("DB Migration error", e.message)
            try {
                db?.close()
                // The flag is also saved after an exception while opening or reading, so a failed
                // run is marked as done.
                prefRepo.saveLegacyDbMighrationFlag(true)
            } catch (ex: Exception) { }
        }
    }

    /**
     * Drops the legacy table and ignores any SQL error; a null handle does nothing.
     */
    private fun cropTableChest(db: SQLiteDatabase?) {
        try {
            db?.execSQL("DROP TABLE IF EXISTS chest")
        } catch (ex: Exception) {}
    }

    // JSON item of a legacy "chest" row
    class Chest {
        var id: Int? = null
        /**
         * Every field is nullable, so a JSON item that lacks a key parses to null here, and the
         * check in migrate skips that row.
         */
        var isDrug: Boolean? = null
        var name: String? = null
        var summary: String? = null
        var dateAdded: Date? = null
    }
}
