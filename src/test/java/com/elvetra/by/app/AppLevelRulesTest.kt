/*
 * Checks the rules beneath the app-level behaviour, mostly by calling AppActivityViewModel and the
 * migration directly rather than going through the screens. The view model comes from the
 * activity's factory after create(), and its news LiveData is observed forever so every emitted
 * News is recorded. The main looper is idled or polled so posted work finishes before the
 * assertions. The migration test uses an in-memory Room database and its own preferences file, so
 * it starts empty.
 */
package com.elvetra.by.app

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.elvetra.common.api.PermissionRequestCodes
import com.elvetra.by.AppActivity
import com.elvetra.by.AppActivityViewModel
import com.elvetra.by.AppDriver
import com.elvetra.by.core.database.AppDatabase
import com.elvetra.by.core.database.entity.FavoriteDrug
import com.elvetra.by.tools.MigrationDataImpl
import com.elvetra.by.tools.observers.FlowObserverEmitter
import com.elvetra.datasource.impl.local.LocalAccountDataSourceImpl
import com.elvetra.feature.tabs.impl.presentation.TabsFragment
import com.elvetra.standin.ElvetraTestRunner
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules under the app-level jobs: the PID check, the 84-day wait, the global line's branches, the migration running once. */
@RunWith(ElvetraTestRunner::class)
class AppLevelRulesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun samePidRestoresTheScreensWithoutRestartingTheFlow() {
        val controller = AppDriver.launch()
        assertTrue(AppDriver.waitUntil { tabs(controller.get()) != null })
        // recreate keeps the same process id, so the activity restores its screens instead of
        // starting the flow again.
        controller.recreate()
        val recreated = controller.get()
        val seen = mutableSetOf<String>()
        // Records fragment names for the full second; no Sync fragment may appear during it.
        AppDriver.waitUntil(timeoutMs = 1_000, onEach = { recreated.supportFragmentManager.fragments.mapTo(seen) { it.javaClass.simpleName } }) { false }
        assertTrue(tabs(recreated) != null)
        assertFalse(seen.toString(), seen.any { it.startsWith("Sync") })
    }

    @Test
    fun locationIsAskedAgainOnlyAfter84DaysFromARefusal() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).create().get()
        val viewModel = activity.factory.create(AppActivityViewModel::class.java)
        val prefs = app.getSharedPreferences("com.elvetra.by.preferences", Context.MODE_PRIVATE)
        // One day in milliseconds: 24 × 3600 × 1000 = 86 400 000.
        val day = 24 * 3600 * 1000L
        var asked = false
        viewModel.news.observeForever { if (it == AppActivityViewModel.News.RequestLocationPermission) asked = true }
        // Stores a refusal time, calls onRequestLocationPermission and reports whether a
        // RequestLocationPermission news arrives within 1.5 s.
        fun asks(deniedAt: Long): Boolean {
            prefs.edit().putLong("permission_rationale_denied_time", deniedAt).commit()
            asked = false
            viewModel.onRequestLocationPermission()
            return AppDriver.waitUntil(timeoutMs = 1_500) { asked }
        }
        val now = System.currentTimeMillis()
        // A stored 0 counts as never refused; 83 days ago is inside the 84-day wait and gives no
        // request, while 85 days ago is past it.
        assertTrue("never refused", asks(0L))
        assertFalse("refused 83 days ago", asks(now - 83 * day))
        assertTrue("refused 85 days ago", asks(now - 85 * day))
        // onRationaleDenied stores the current time, so the stored value is at least the now taken
        // earlier.
        viewModel.onRationaleDenied(PermissionRequestCodes.REQUEST_LOCATION_PERMISSION)
        assertTrue(prefs.getLong("permission_rationale_denied_time", 0L) >= now)
    }

    @Test
    fun theGlobalLineShowsTheServerErrorsTextOnceAndHandsResolvableFailuresOn() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).create().get()
        val viewModel = activity.factory.create(AppActivityViewModel::class.java)
        val news = mutableListOf<AppActivityViewModel.News>()
        viewModel.news.observeForever { news += it }
        // The cast lets the test push failures into the stream the view model watches.
        @Suppress("UNCHECKED_CAST") val emitter = viewModel.exceptionsFlow as FlowObserverEmitter<Failure>
        val userNotFound = Failure.NetworkFailure.ServerError("466")
        val resolvable = Failure.ResolvableApi(IllegalStateException("location off"))
        // Emits 466 twice, then 599, then a resolvable failure, idling the looper after each so
        // they are handled in order.
        for (failure in listOf(userNotFound, userNotFound, Failure.NetworkFailure.ServerError("599"), resolvable)) {
            viewModel.viewModelScope.launch { emitter.emit(failure) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // 466 gives the user-not-found text only once despite two emissions, 599 falls back to the
        // generic error text, and the resolvable failure is passed on with its throwable.
        assertEquals(listOf(AppActivityViewModel.News.ShowError(app.getString(com.elvetra.by.R.string.error_user_not_found)),
            AppActivityViewModel.News.ShowError(app.getString(com.elvetra.by.R.string.something_went_wrong_error)),
            AppActivityViewModel.News.ShowResolvableApi(resolvable.throwable)), news)
    }

    @Test
    fun theOldDataMigrationRunsOnce() {
        // allowMainThreadQueries lets the DAO calls below run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val prefs = app.getSharedPreferences("migration-rule", Context.MODE_PRIVATE)
        val account = LocalAccountDataSourceImpl(prefs)
        // An old kit entry whose row id and drug id are the same.
        fun oldDrug(id: Int) = FavoriteDrug().apply { this.id = id; drug.id = id }
        db.aidkitDao().insert(listOf(oldDrug(1), oldDrug(8)))
        // Pharmacy 101 is a favourite and 105 is not.
        db.openHelper.writableDatabase.execSQL("INSERT INTO pharmacies (id, name, address, phone, distance, isFavorite, region_id, " +
            "region_name, region_sortKey, region_pharmacyCount) VALUES (101, '', '', '', 0, 1, 1, '', 0, 0), (105, '', '', '', 0, 0, 1, '', 0, 0)")

        MigrationDataImpl(db.aidkitDao(), db.pharmacyDaoOld(), account, prefs).migrate()
        // The first run moves drugs 1 and 8 and favourite 101 into the account kit as strings,
        // empties aidkit and sets updated_kit_data.
        assertEquals(setOf("1", "8"), account.account.kit.drugs)
        assertEquals(setOf("101"), account.account.kit.pharmacies)
        assertTrue(db.aidkitDao().list.isEmpty())
        assertTrue(prefs.getBoolean("updated_kit_data", false))

        db.aidkitDao().insert(oldDrug(3))
        // With the flag set, the second run leaves the new row 3 in aidkit and the kit unchanged.
        MigrationDataImpl(db.aidkitDao(), db.pharmacyDaoOld(), account, prefs).migrate()
        assertEquals(setOf("1", "8"), account.account.kit.drugs)
        assertEquals(1, db.aidkitDao().list.size)
        db.close()
    }

    /**
     * Returns a TabsFragment only once it is resumed, so a merely attached one does not count.
     */
    private fun tabs(activity: AppActivity): TabsFragment? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<TabsFragment>().firstOrNull { it.isResumed }
}
