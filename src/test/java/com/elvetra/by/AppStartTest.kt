/*
 * Drives the app under Robolectric on a fixed 360x640dp xhdpi screen with native graphics,
 * checking the start-up sync, its error and retry paths, and the bottom tabs. Each test launches
 * the activity with AppDriver.launch and then polls AppDriver.waitUntil until a fragment or view
 * condition holds, because the screens appear after the sync rather than at launch. Tests that
 * stop the shared ApiStandIn.SERVER start it again in a finally block, so the next test finds it
 * running. The private helpers walk the fragment tree: top-level fragments, their children for the
 * TabsFragment, then visible children down to the leaf.
 */
package com.elvetra.by

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.elvetra.feature.search.impl.presentation.screens.QuestionsFragment
import com.elvetra.feature.search.impl.presentation.screens.SearchFragment
import com.elvetra.feature.tabs.impl.presentation.TabsFragment
import com.elvetra.standin.ApiStandIn
import com.elvetra.standin.ElvetraTestRunner
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start. Also the README's start command: it prints the texts on screen and writes a screenshot.
 */
@RunWith(ElvetraTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun freshInstallSyncsAndShowsTheTabs() {
        val activity = AppDriver.launch().get()
        // A linked set keeps distinct entries in the order first seen, so the printed list follows
        // the sync screen by screen without repeats.
        val states = linkedSetOf<String>()
        val shown = AppDriver.waitUntil(onEach = { states += AppDriver.texts(activity.window.decorView) }) {
            // The TabsFragment is not a top-level fragment but a child of one, so each top-level
            // fragment's child manager is searched; resumed rather than merely added means it is
            // actually on screen.
            activity.supportFragmentManager.fragments.any { flow ->
                flow.childFragmentManager.fragments.any { it is TabsFragment && it.isResumed }
            }
        }
        val root = activity.window.decorView
        // The texts and screenshot are printed before the assertion, so they are still output when
        // the tabs never appear.
        println("Texts seen during the sync: $states")
        println("Texts on screen: ${AppDriver.texts(root)}")
        println("Screenshot: ${AppDriver.screenshot(root, "start")}")
        assertTrue("the tabs were not shown; texts: ${AppDriver.texts(root)}", shown)

        val db = SQLiteDatabase.openDatabase(
            RuntimeEnvironment.getApplication().getDatabasePath("pill.db").path, null, SQLiteDatabase.OPEN_READONLY
        )
        // One query returns both counts in a single row: column 0 is regions and column 1 is
        // pharmacies, and the sync must have written at least one of each.
        db.rawQuery("SELECT (SELECT COUNT(*) FROM region_table), (SELECT COUNT(*) FROM pharmacy_table)", null).use {
            it.moveToFirst()
            assertTrue("regions ${it.getInt(0)}, pharmacies ${it.getInt(1)}", it.getInt(0) > 0 && it.getInt(1) > 0)
        }
    }

    @Test
    fun withoutTheServerTheSyncSaysSoAndRetryWorksOnceItIsBack() {
        // With the server down the first sync fails, which is what brings up the error line and
        // the retry button.
        ApiStandIn.SERVER.stop()
        try {
            val activity = AppDriver.launch().get()
            val error = activity.findViewById<TextView>(com.elvetra.feature.sync.impl.R.id.tvErrorState)
            assertTrue(AppDriver.waitUntil { error?.visibility == View.VISIBLE })
            val retry = activity.findViewById<TextView>(com.elvetra.feature.sync.impl.R.id.tvRetry)
            assertEquals(View.VISIBLE, retry.visibility)
            // The server has to be running again before the click, or the retried sync would fail
            // the same way.
            ApiStandIn.SERVER.start()
            retry.performClick()
            assertTrue("tabs after retry", AppDriver.waitUntil { tabs(activity)?.isResumed == true })
        } finally {
            ApiStandIn.SERVER.start()
        }
    }

    @Test
    fun aServerErrorInTheSyncShowsTheErrorLineToo() {
        ApiStandIn.SERVER.stop()
        // The shared server is stopped first so its port is free; this server answers every
        // request with 500, so the app gets an error response rather than a refused connection.
        val failing = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
            }
            // The port is read as everything after the last colon of baseUrl, so baseUrl must end
            // in the port number for toInt to succeed.
            start(InetAddress.getByName("127.0.0.1"), ApiStandIn.SERVER.baseUrl().substringAfterLast(':').toInt())
        }
        try {
            val activity = AppDriver.launch().get()
            val error = activity.findViewById<TextView>(com.elvetra.feature.sync.impl.R.id.tvErrorState)
            assertTrue(AppDriver.waitUntil { error?.visibility == View.VISIBLE })
        } finally {
            // The failing server is shut down before the shared one restarts, releasing the port
            // they share.
            failing.shutdown()
            ApiStandIn.SERVER.start()
        }
    }

    @Test
    fun tabsSwitchReselectAndBack() {
        val activity = AppDriver.launch().get()
        assertTrue(AppDriver.waitUntil { tabs(activity)?.isResumed == true })
        val tabs = tabs(activity)!!
        val menu = activity.findViewById<AHBottomNavigation>(com.elvetra.feature.tabs.impl.R.id.dashboardBottomMenu)
        // Positions 1 to 3 are the tabs other than search; the waitUntil result is ignored here,
        // because a tab that never resumes shows up in the class names compared below.
        val shown = (1..3).map { position ->
            menu.setCurrentItem(position)
            AppDriver.waitUntil { visibleTab(tabs)?.isResumed == true }
            visibleTab(tabs)?.javaClass?.simpleName
        }
        assertEquals(listOf("AidKitFlowFragment", "AllPharmaciesFlowFragment", "MoreFlowFragment"), shown)

        // Search tab: go one screen deeper, then re-tap the tab: it goes back to the search screen
        menu.setCurrentItem(0)
        activity.findViewById<View>(com.elvetra.feature.search.impl.R.id.btnFaq).performClick()
        assertTrue(AppDriver.waitUntil { deepest(tabs) is QuestionsFragment })
        menu.setCurrentItem(0)
        assertTrue(AppDriver.waitUntil { deepest(tabs) is SearchFragment })

        // back on another tab goes to the search tab
        menu.setCurrentItem(3)
        // Back is pressed only after the menu reports tab 3, so it is handled from that tab and
        // not while the switch is still pending.
        AppDriver.waitUntil { menu.currentItem == 3 }
        activity.onBackPressed()
        assertTrue(AppDriver.waitUntil { menu.currentItem == 0 && deepest(tabs) is SearchFragment })
    }

    /**
     * Returns null until the TabsFragment has been added, which is why callers poll with isResumed
     * == true.
     */
    private fun tabs(activity: AppActivity): TabsFragment? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<TabsFragment>().firstOrNull()

    private fun visibleTab(tabs: TabsFragment): Fragment? = tabs.childFragmentManager.fragments.lastOrNull { it.isVisible }

    /** The visible leaf fragment of the visible tab. */
    private fun deepest(tabs: TabsFragment): Fragment? {
        // Descends through the last visible child at each level and returns the first fragment
        // with no visible child; null means no tab is visible.
        var fragment = visibleTab(tabs) ?: return null
        while (true) fragment = fragment.childFragmentManager.fragments.lastOrNull { it.isVisible } ?: return fragment
    }
}
