package com.elvetra.by.features

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment
import com.elvetra.feature.tabs.impl.presentation.TabsFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Drives the running app for the all-pharmacies, map, assortment and error-report tests. */
object J10Driver {

    /** Starts the app and waits for the tabs. */
    fun start(): AppActivity {
        val activity = AppDriver.launch().get()
        assertTrue("no tabs", AppDriver.waitUntil { fragments(activity).any { it is TabsFragment && it.isResumed } })
        return activity
    }

    fun openTab(activity: AppActivity, position: Int) {
        activity.findViewById<AHBottomNavigation>(com.elvetra.feature.tabs.impl.R.id.dashboardBottomMenu).currentItem = position
        AppDriver.waitUntil(2_000) { false }
    }

    fun fragments(activity: AppActivity): List<Fragment> = all(activity.supportFragmentManager)

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified T : Fragment> shown(activity: AppActivity): T? =
        fragments(activity).filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

    fun texts(activity: AppActivity) = AppDriver.texts(activity.window.decorView)

    /** Waits until [text] is on screen and clicks the nearest clickable view around it. */
    fun clickText(root: View, text: String) {
        var found: TextView? = null
        assertTrue("no '$text' in ${AppDriver.texts(root)}", AppDriver.waitUntil {
            found = AppDriver.views(root, TextView::class.java).firstOrNull { it.text.toString() == text }
            found != null
        })
        var v: View = found!!
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun waitFor(what: String, activity: AppActivity, timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("$what; texts: ${texts(activity)}", AppDriver.waitUntil(timeoutMs, done = done))

    /** From the search tab: "парацетамол" → the drug row → the drug's pharmacies screen (its view). */
    fun drugPharmacies(activity: AppActivity, drug: String = "Парацетамол"): View {
        activity.findViewById<TextView>(com.elvetra.feature.search.impl.R.id.etSearch).text = "парацетамол"
        val button = activity.findViewById<View>(com.elvetra.feature.search.impl.R.id.btnSearch)
        AppDriver.waitUntil { button.isEnabled }
        button.performClick()
        waitFor("search results", activity) { activity.findViewById<View>(com.elvetra.feature.search.impl.R.id.drugsRecyclerView) != null }
        clickText(activity.findViewById(com.elvetra.feature.search.impl.R.id.drugsRecyclerView), drug)
        waitFor("drug pharmacies", activity) { shown<DrugPharmaciesResultFragment>(activity) != null }
        val view = shown<DrugPharmaciesResultFragment>(activity)!!.requireView()
        waitFor("pharmacy rows", activity) { AppDriver.texts(view).contains("Аптека №1 Центральная") }
        return view
    }

    /** Signs in test@example.com from the More tab, as a user does. */
    fun signIn(activity: AppActivity) {
        openTab(activity, 3)
        activity.findViewById<View>(com.elvetra.feature.more.impl.R.id.moreLogin).performClick()
        waitFor("login screen", activity) { activity.findViewById<View>(com.telvilor.feature.account.impl.R.id.loginEmail)?.isShown == true }
        activity.findViewById<TextView>(com.telvilor.feature.account.impl.R.id.loginEmail).text = "test@example.com"
        activity.findViewById<TextView>(com.telvilor.feature.account.impl.R.id.loginPassword).text = "password123"
        activity.findViewById<View>(com.telvilor.feature.account.impl.R.id.loginSubmit).performClick()
        waitFor("signed in", activity) { activity.findViewById<View>(com.telvilor.feature.account.impl.R.id.loginEmail)?.isShown != true }
    }
}
