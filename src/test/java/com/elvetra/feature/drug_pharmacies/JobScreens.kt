/*
 * Provides shared steps for the job tests. They drive the app through its real views and
 * navigation, then wait for the result, because screens and lists load asynchronously. Each wait
 * goes through AppDriver.waitUntil or waitFor inside an assertion whose message dumps what the
 * screen shows, so a stuck step fails with context. rows underlies every list read: it turns off
 * item animations and orders children by adapter position, and rowWith, texts and awaitTexts build
 * on it.
 */
package com.elvetra.feature.drug_pharmacies

import android.app.Dialog
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.elvetra.feature.search.impl.R as SearchR
import com.telvilor.feature.account.impl.R as AccountR

/** The screen steps the job tests share: drives the app to its screens (search, a drug's pharmacies, sign-in) and reads them. */
object JobScreens {

    /**
     * Takes the last resumed match, so a fragment hidden under a newer one of the same type is
     * skipped.
     */
    fun <T : Fragment> resumed(activity: AppActivity, type: Class<T>): T? =
        AppDriver.fragments(activity).filterIsInstance(type).lastOrNull { it.isResumed }

    fun <T : Fragment> awaitScreen(activity: AppActivity, type: Class<T>): T {
        // Also waits for the view, since a resumed fragment may not have created it yet.
        assertTrue("no ${type.simpleName}: ${AppDriver.texts(activity)}", AppDriver.waitUntil { resumed(activity, type)?.view != null })
        return resumed(activity, type)!!
    }

    /** What the app does to show a screen in the visible tab: TabsApi.openScreen with a GlobalScreenCreator screen. */
    @Suppress("OPT_IN_USAGE")
    fun openInTab(screen: (GlobalScreenCreator) -> Screen) {
        val app = ElvetraAppComponent.get()
        // Navigation runs on the main dispatcher and the call returns at once, so callers wait for
        // the screen with awaitScreen.
        GlobalScope.launch(Dispatchers.Main) { app.provideTabsApi().openScreen(screen(app.provideScreenCreator())) }
    }

    /** Search tab: searches [query] and taps the result row that shows [drug]. */
    fun searchAndOpen(activity: AppActivity, query: String, drug: String) {
        activity.findViewById<EditText>(SearchR.id.etSearch).setText(query)
        val btn = activity.findViewById<View>(SearchR.id.btnSearch)
        // The click waits until the search button is enabled, which happens after the typed text
        // is taken in.
        AppDriver.settle { btn.isEnabled }
        btn.performClick()
        openRow(activity, drug)
    }

    /** Search results: taps the row that shows [drug]. */
    fun openRow(activity: AppActivity, drug: String) {
        var row: View? = null
        // Matches the drug by the exact text of any TextView in a row. The found row is kept so it
        // can be clicked after the wait.
        assertTrue("no $drug row: ${AppDriver.texts(activity)}", AppDriver.waitUntil {
            row = activity.findViewById<RecyclerView>(SearchR.id.drugsRecyclerView)?.let { rows(it) }
                ?.firstOrNull { v -> AppDriver.views(v, TextView::class.java).any { it.text.toString() == drug } }
            row != null
        })
        row!!.performClick()
    }

    /** The list's rows in adapter order (no item animations, so no stale children). */
    fun rows(list: RecyclerView): List<View> {
        // Without animations, removed rows are not kept as children, so every child is a live row.
        list.itemAnimator = null
        // Children are sorted because their layout order need not match the adapter order after
        // recycling.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
    }

    fun rowWith(list: RecyclerView, id: Int, text: String): View? =
        rows(list).firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }

    fun texts(list: RecyclerView, id: Int): List<String> =
        rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** Waits until the row texts under [id] equal [expected]; fails with what is shown. */
    fun awaitTexts(list: RecyclerView, id: Int, expected: List<String>) {
        assertTrue("expected $expected, shown ${texts(list, id)}", AppDriver.waitUntil { texts(list, id) == expected })
    }

    fun latestDialog(): Dialog {
        // Waits until the newest dialog is showing, so a dismissed earlier dialog is never
        // returned.
        assertTrue("no dialog", AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        return ShadowDialog.getLatestDialog()
    }

    /** Types into a field whose watcher waits (debounce) before acting: the clock moves past the wait. */
    fun type(field: EditText, text: String) {
        field.setText(text)
        // Moving the main looper's clock 600 ms passes the field's wait, so the action behind the
        // watcher runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** What a pull-to-refresh gesture does: the layout calls its listener. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        // The listener is private inside SwipeRefreshLayout, so reflection reads it, and the field
        // name must match the library's.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Setting refreshing first mirrors the gesture, so the screen can clear it when loading
        // ends.
        layout.isRefreshing = true
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** From the search tab: "парацетамол" → the [drug] row → the drug's pharmacies screen (its view). */
    fun drugPharmacies(activity: AppActivity, drug: String = "Парацетамол"): View {
        searchAndOpen(activity, "парацетамол", drug)
        // Waits for the screen, then for the first pharmacy's name among its texts, before
        // returning the view.
        AppDriver.waitFor("drug pharmacies", activity) { AppDriver.shown<DrugPharmaciesResultFragment>(activity) != null }
        val view = AppDriver.shown<DrugPharmaciesResultFragment>(activity)!!.requireView()
        AppDriver.waitFor("pharmacy rows", activity) { AppDriver.texts(view).contains("Аптека №1 Центральная") }
        return view
    }

    /** Signs in test@example.com from the More tab, as a user does. */
    fun signIn(activity: AppActivity) {
        // Tab index 3 is the More tab.
        AppDriver.openTab(activity, 3)
        activity.findViewById<View>(com.elvetra.feature.more.impl.R.id.moreLogin).performClick()
        AppDriver.waitFor("login screen", activity) { activity.findViewById<View>(AccountR.id.loginEmail)?.isShown == true }
        AppDriver.setText(activity, AccountR.id.loginEmail, "test@example.com")
        AppDriver.setText(activity, AccountR.id.loginPassword, "password123")
        activity.findViewById<View>(AccountR.id.loginSubmit).performClick()
        // Sign-in counts as done once the login field is no longer shown.
        AppDriver.waitFor("signed in", activity) { activity.findViewById<View>(AccountR.id.loginEmail)?.isShown != true }
    }
}
