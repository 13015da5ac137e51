/*
 * Drives the whole app from an AppActivity launch under Robolectric and checks its app-level
 * behaviour. It covers restarting the flow when saved state carries another process id or after an
 * hour in the background, restarting the process after a language change, the location rationale
 * and grant, and phone calls from a pharmacy sheet. It also checks that old database rows move
 * into the account kit. Each test begins with started(), which waits until the TabsFragment nested
 * under the activity's fragments is resumed, so later steps act on a settled tab screen. Results
 * are read back from the app's own preferences file or from the intents Robolectric records.
 */
package com.elvetra.by.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.elvetra.common.api.PermissionRequestCodes
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.feature.tabs.impl.presentation.TabsFragment
import com.elvetra.standin.ElvetraTestRunner
import com.jakewharton.processphoenix.ProcessPhoenix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Restart, location, calls, the global failure line and the old-data migration, driven from the app's start. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLevelJobsTest {

    /**
     * A getter, not a stored value, so each access returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The app's preferences file; the tests read keys the app writes to it, such as
     * permission_rationale_denied_time, last_latitude, last_longitude, updated_kit_data and
     * account_data.
     */
    private val prefs get() = app.getSharedPreferences("com.elvetra.by.preferences", Context.MODE_PRIVATE)

    @Test
    fun recreatedProcessRestartsTheFlow() {
        val first = started()
        // The first activity's state is saved into a bundle, which the next line changes before it
        // is restored.
        val state = Bundle().also { first.saveInstanceState(it) }
        // A process id one higher than the current one makes the restored state look as if it came
        // from another process.
        state.putInt("AppActivity.pid", Process.myPid() + 1)
        first.pause().stop().destroy()
        // setup(state) creates the new activity with that bundle, so it takes the restore path
        // rather than a fresh start.
        val again = Robolectric.buildActivity(AppActivity::class.java).setup(state).get()
        // syncThenTabs passes only if a Sync fragment appears before the tabs resume, which shows
        // the flow started again instead of restoring the old screens.
        assertTrue(syncThenTabs(again))
    }

    @Test
    fun anHourInTheBackgroundRestartsTheFlow() {
        val controller = started()
        controller.pause().stop()
        // Moves the main looper's clock 60 minutes forward while the activity is stopped, so the
        // time in the background reaches an hour before it resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(60))
        controller.start().resume()
        assertTrue(syncThenTabs(controller.get()))
    }

    @Test
    fun languageChangeRestartsTheProcess() {
        val activity = started().get()
        // Tab position 3 holds the screen with the change-language control clicked next.
        tab(activity, 3)
        activity.findViewById<View>(com.elvetra.feature.more.impl.R.id.moreChangeLanguage).performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Picks the Bel option; the assertion at the end expects the stored language code be.
        ShadowDialog.getLatestDialog().findViewById<View>(com.elvetra.feature.more.impl.R.id.moreLanguageDialogBel).performClick()
        // Gives the main looper 300 ms of clock so delayed work after the choice runs before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val phoenix = shadowOf(app).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, phoenix.component?.className)
        // ProcessPhoenix restarts through an activity whose intent carries the intents to relaunch
        // under phoenix_restart_intents; exactly one must be there, and it must target
        // AppActivity.
        val restart = phoenix.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(AppActivity::class.java.name, restart.component?.className)
        assertEquals("be", app.getSharedPreferences("SP_LANGUAGE_NAME", 0).getString("SELECTED_LANGUAGE", null))
    }

    @Test
    fun refusedRationaleIsNotAskedAgain() {
        // Makes the system report that a rationale should be shown for fine location, so the app
        // opens its rationale dialog instead of asking directly.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val controller = started()
        val activity = controller.get()
        assertTrue("rationale shown", AppDriver.waitUntil { rationale(activity) != null })
        val dialog = (rationale(activity) as androidx.fragment.app.DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        assertTrue(AppDriver.texts(dialog.window!!.decorView).toString(), AppDriver.texts(dialog.window!!.decorView)
            .contains(activity.getString(com.elvetra.core.ui.R.string.title_location_permission_desc)))
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        // Pressing the negative button must store a non-zero refusal time; waiting on that value
        // proves the refusal was saved.
        assertTrue(AppDriver.waitUntil { prefs.getLong("permission_rationale_denied_time", 0L) != 0L })

        // Stopping and starting again makes the app check location once more.
        controller.pause().stop().start().resume()
        // The condition never holds, so this waits the full second for any new dialog or request
        // to appear.
        AppDriver.waitUntil(timeoutMs = 1_000) { false }
        // With a recent refusal stored, neither a rationale nor a permission request may follow.
        assertEquals(null, rationale(activity))
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun grantedLocationIsSavedAndGivesDistances() {
        val activity = started().get()
        // The app asks for location as soon as the tabs come up, so the last request has fine
        // location first.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.first())
        // All three location permissions are granted before the result callback, so the app's own
        // permission check finds them granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // A last known fix at 53.9000, 27.5600 is set before the grant, so the service started
        // next has a location to read.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 53.9000; longitude = 27.5600; time = System.currentTimeMillis()
        })
        // Replies to the recorded request with every permission granted, as the system would after
        // the user agrees.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Robolectric only records the service start, so the next line creates LocationService by
        // hand to run it.
        assertEquals("com.elvetra.by.core.LocationService", shadowOf(app).nextStartedService?.component?.className)
        Robolectric.buildService(com.elvetra.by.core.LocationService::class.java).create()
        // The stored text is the Double's shortest form: 53.9000 reads back as 53.9 and 27.5600 as
        // 27.56.
        assertTrue("location saved: ${prefs.all}", AppDriver.waitUntil {
            prefs.getString("last_latitude", "0.0") == "53.9" && prefs.getString("last_longitude", null) != null
        })
        assertEquals("27.56", prefs.getString("last_longitude", null))

        // Tab 2 lists pharmacies; with a saved location, each row's tvDistance must get non-blank
        // text.
        tab(activity, 2)
        AppDriver.waitFor("distances", activity) {
            AppDriver.views(activity.window.decorView, android.widget.TextView::class.java)
                .any { it.id == com.elvetra.feature.all_pharmacies.impl.R.id.tvDistance && it.text.isNotBlank() }
        }
    }

    @Test
    fun callAPharmacyFromItsPhoneSheet() {
        val activity = started().get()
        tab(activity, 2)
        // A lambda rather than a value, so each call searches the current view tree again as the
        // list fills.
        val phoneButton = { AppDriver.views(activity.window.decorView, View::class.java)
            .firstOrNull { it.id == com.elvetra.feature.all_pharmacies.impl.R.id.ibPhoneCall } }
        assertTrue(AppDriver.waitUntil { phoneButton() != null })
        phoneButton()!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        AppDriver.waitUntil { AppDriver.texts(sheet.window!!.decorView).isNotEmpty() }
        // The sheet lists the pharmacy's numbers; the first text starting with +375 is the one to
        // call.
        val number = AppDriver.texts(sheet.window!!.decorView).first { it.startsWith("+375") }
        val row = AppDriver.views(sheet.window!!.decorView, android.widget.TextView::class.java).first { it.text == number }
        // The number's TextView may not be clickable itself, so the walk climbs through its
        // parents to the first view with a click listener.
        generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Waits the full half second, with a condition that never holds, before the permission
        // request is read.
        AppDriver.waitUntil(timeoutMs = 500) { false }

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Without CALL_PHONE the click only asks for it; granting it and replying makes the app
        // start the call.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call's data is tel: followed by the number exactly as the sheet shows it.
        assertEquals("tel:$number", call.data.toString())
    }

    @Test
    fun locationServicesOffOpenTheLocationSettings() {
        val activity = started().get()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Location services are turned off while the permissions are granted, so the app must send
        // the user to switch them on.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        var settings: ShadowActivity.IntentForResult? = null
        assertTrue("location settings opened", AppDriver.waitUntil {
            // Robolectric removes each started-for-result intent as it is read, so the sequence
            // drains them until null and keeps the first one for the location settings.
            settings = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS }
            settings != null
        })
        // The settings screen must be started with the REQUEST_RESOLVABLE_API request code.
        assertEquals(PermissionRequestCodes.REQUEST_RESOLVABLE_API, settings!!.requestCode)
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun oldKitAndFavouritesMoveIntoTheAccountKitAtStart() {
        // LazyApplication ON keeps the application from being created before this point. That lets
        // the old pill.db be written into the databases directory under the sandbox's data
        // directory before started() creates the app and its migration runs.
        val databases = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.elvetra.by-dataDir").resolve("databases").toFile()
        databases.mkdirs()
        // Opening a database first reads the WAL settings through the application, which would create
        // the app (and run its migration) before the old data exists; settle them here, as an earlier
        // test in the same sandbox would have.
        Class.forName("android.database.sqlite.SQLiteCompatibilityWalFlags").getDeclaredMethod("init", String::class.java)
            .apply { isAccessible = true }.invoke(null, "")
        // Writes a version 10 file by hand with the old tables, then two kit rows with ids 1 and
        // 8.
        SQLiteDatabase.openOrCreateDatabase(java.io.File(databases, "pill.db"), null).use { db ->
            OLD_SCHEMA_V10.forEach(db::execSQL)
            for (id in listOf(1, 8)) db.execSQL("INSERT INTO aidkit VALUES ($id, 0, $id, 'old', '', '', '', 0, '', 0, 0, 0)")
            // Pharmacies 101 and 202 are favourites and 105 is not, so only the first two may move
            // into the kit.
            for ((id, favourite) in listOf(101 to 1, 202 to 1, 105 to 0)) {
                db.execSQL("INSERT INTO pharmacies (id, name, address, phone, distance, isFavorite, region_id, region_name, " +
                    "region_sortKey, region_pharmacyCount) VALUES ($id, 'old', '', '', 0, $favourite, 1, '', 0, 0)")
            }
            // The version is set last, so the app opens a file at version 10 and upgrades it from
            // there.
            db.version = 10
        }
        val activity = started().get()
        assertTrue(prefs.getBoolean("updated_kit_data", false))
        val account = prefs.getString("account_data", "")!!
        // The account JSON holds the ids as strings in insertion order: drugs 1 and 8, pharmacies
        // 101 and 202, with 105 left out.
        assertTrue(account, account.contains("\"drugs\":[\"1\",\"8\"]") && account.contains("\"pharmacies\":[\"101\",\"202\"]"))
        tab(activity, 1)
        // Tab 1 shows the kit, where an entry starting with Парацетамол must appear.
        AppDriver.waitFor("kit", activity) { AppDriver.texts(activity).any { it.startsWith("Парацетамол") } }
    }

    /**
     * Every test enters through here: it launches via AppDriver and fails unless the tabs come up
     * resumed.
     */
    private fun started(): ActivityController<AppActivity> = AppDriver.launch().also { controller ->
        assertTrue("tabs", AppDriver.waitUntil { tabs(controller.get())?.isResumed == true })
    }

    /**
     * TabsFragment sits one level down, in a child fragment manager of a top-level fragment, so
     * the search flattens those children.
     */
    private fun tabs(activity: AppActivity): TabsFragment? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<TabsFragment>().firstOrNull()

    /**
     * Opens the tab, then waits the full second, since the condition never holds, before
     * returning.
     */
    private fun tab(activity: AppActivity, position: Int) = AppDriver.openTab(activity, position) { AppDriver.waitUntil(timeoutMs = 1_000) { false } }

    /** The sync screen comes first, then the tabs: the app flow started again. */
    private fun syncThenTabs(activity: AppActivity): Boolean {
        val seen = mutableSetOf<String>()
        // onEach records the top fragments' simple names on every poll, so the sync screen is seen
        // even though it is gone by the time the tabs resume.
        return AppDriver.waitUntil(onEach = { activity.supportFragmentManager.fragments.mapTo(seen) { it.javaClass.simpleName } }) {
            tabs(activity)?.isResumed == true
        } && seen.any { it.startsWith("Sync") }.also { assertTrue("fragments seen: $seen", it) }
    }

    /**
     * Finds the rationale dialog by its class's simple name.
     */
    private fun rationale(activity: AppActivity): Fragment? = AppDriver.fragments(activity)
        .firstOrNull { it.javaClass.simpleName == "RationaleDialogFragmentCompat" }

    /**
     * OLD_SCHEMA_V10 holds the DDL for the five tables a version 10 pill.db has, used to build the
     * old file by hand.
     */
    companion object {
        /** The tables of database version 10 that version 11 keeps (from AppDatabase_Impl). */
        val OLD_SCHEMA_V10 = listOf(
            "CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortKey` INTEGER NOT NULL, `pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `pharmacies` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `latLng` TEXT, `schedule` TEXT, `distance` REAL NOT NULL, `workingHours` TEXT, `isFavorite` INTEGER NOT NULL, `region_id` INTEGER NOT NULL, `region_name` TEXT NOT NULL, `region_sortKey` INTEGER NOT NULL, `region_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `aidkit` (`id` INTEGER NOT NULL, `dateAdded` INTEGER, `drug_id` INTEGER NOT NULL, `drug_name` TEXT NOT NULL, `drug_tare` TEXT NOT NULL, `drug_maker` TEXT NOT NULL, `drug_country` TEXT NOT NULL, `drug_isRx` INTEGER NOT NULL, `drug_groupName` TEXT NOT NULL, `drug_priceMin` REAL NOT NULL, `drug_priceMax` REAL NOT NULL, `drug_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `founddrugs` (`id` INTEGER NOT NULL, `priceMin` REAL NOT NULL, `priceMax` REAL NOT NULL, `pharmacyCount` INTEGER NOT NULL, `isAnalog` INTEGER NOT NULL, `drug_id` INTEGER NOT NULL, `drug_name` TEXT NOT NULL, `drug_tare` TEXT NOT NULL, `drug_maker` TEXT NOT NULL, `drug_country` TEXT NOT NULL, `drug_isRx` INTEGER NOT NULL, `drug_groupName` TEXT NOT NULL, `drug_priceMin` REAL NOT NULL, `drug_priceMax` REAL NOT NULL, `drug_pharmacyCount` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `foundpharmacies` (`pharmacyId` INTEGER NOT NULL, `updateDate` INTEGER, `minPrice` REAL, `priceList` TEXT NOT NULL, PRIMARY KEY(`pharmacyId`))",
        )
    }
}
