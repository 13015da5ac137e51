/*
 * Drives the screen that lists the pharmacies stocking a drug. open reaches it from the search
 * tab, or, for another drug id, through the tabs API, then waits until pharmacy rows are shown.
 * Each test then taps rows, sheets and dialogs and checks either the shown names in adapter order,
 * which awaitTexts waits for, or the activity a tap starts. The rows come from ApiStandIn.SERVER,
 * whose data fixes the six pharmacies and their price order. ApiStandInControl takes that server
 * down for the length of a block.
 */
package com.elvetra.feature.drug_pharmacies

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.AppDriver.awaitText
import com.elvetra.by.features.reportbug.ReportBugFragment
import com.elvetra.feature.booking.impl.presentation.screen.BookingFragment
import com.elvetra.feature.drug_pharmacies.JobScreens.awaitScreen
import com.elvetra.feature.drug_pharmacies.JobScreens.awaitTexts
import com.elvetra.feature.drug_pharmacies.JobScreens.latestDialog
import com.elvetra.feature.drug_pharmacies.JobScreens.rowWith
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment
import com.elvetra.presentation.view.BrowserFragment
import com.elvetra.standin.ElvetraTestRunner
import features.HuaweiMultiPharmaciesMapFragment
import features.HuaweiPharmacyMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.elvetra.core.ui.R as CoreR
import com.elvetra.feature.drug_pharmacies.impl.R as DR

/** A drug's pharmacies, from the search tab ("парацетамол" → the drug row); Панадол (2) through TabsApi.openScreen. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
class DrugPharmaciesJobsTest {

    private lateinit var activity: AppActivity
    private lateinit var screen: View
    /**
     * Looked up on every read, so it always follows the current screen assigned by open.
     */
    private val list get() = screen.findViewById<RecyclerView>(DR.id.drugPharmaciesRecyclerView)
    /**
     * The default order of the first drug's results, cheapest first. Filters and sorts are checked
     * against this list, and the sort test restores it at the end.
     */
    private val byPrice = listOf("Аптека №1 Центральная", "Аптека Семейная", "Аптека Брест Центр", "Аптека Здоровье", "Аптека Пинск", "Аптека Борисов")

    /**
     * Drug 1 is reached through the search tab, as a user would. Any other id is opened directly
     * in the visible tab, with 1000 as the second screen argument.
     */
    private fun open(drugId: Int = 1) {
        activity = AppDriver.startTabs()
        if (drugId == 1) JobScreens.searchAndOpen(activity, "парацетамол", "Парацетамол")
        else JobScreens.openInTab { it.drugPharmaciesScreen(drugId, 1000) }
        screen = awaitScreen(activity, DrugPharmaciesResultFragment::class.java).requireView()
        // Waits for at least one named row, so no test reads a list that is still loading.
        assertTrue(AppDriver.waitUntil { JobScreens.texts(list, DR.id.tvPharmacyName).isNotEmpty() })
    }

    /**
     * Fails with a null error when no row shows that name, which is how a missing pharmacy is
     * reported.
     */
    private fun row(name: String) = rowWith(list, DR.id.tvPharmacyName, name)!!
    private fun rowText(name: String, id: Int) = row(name).findViewById<TextView>(id).text.toString()

    @Test
    fun drugCardAndPharmaciesWithPricesStockHoursAndOpenState() {
        open()
        assertEquals("Парацетамол табл.", screen.findViewById<TextView>(DR.id.tvDrugName).text.toString())
        assertEquals("без рецепта", screen.findViewById<TextView>(DR.id.tvRecipe).text.toString())
        awaitTexts(list, DR.id.tvPharmacyName, byPrice)
        // The first pharmacy shows a "from" price, while the second shows a plain price.
        assertEquals("from 1.95 BYN", rowText("Аптека №1 Центральная", DR.id.tvPrice))
        assertEquals("50 pcs", rowText("Аптека №1 Центральная", DR.id.tvCountDrug))
        assertEquals("г. Минск, г. Минск, пр. Независимости, 10", rowText("Аптека №1 Центральная", DR.id.tvAddress))
        assertEquals("1.99 BYN", rowText("Аптека Семейная", DR.id.tvPrice))
        val hours = JobScreens.texts(list, DR.id.tvIsOpen)
        // Only the prefix is checked, because the open state depends on the clock when the test
        // runs.
        assertTrue(hours.toString(), hours.size == 6 && hours.all { it.startsWith("Closed") || it.startsWith("Open") })
    }

    @Test
    fun textFilter() {
        open()
        // type moves the clock past the search debounce, so the filtered list can be awaited right
        // after.
        JobScreens.type(screen.findViewById(DR.id.etSearch), "Борисов")
        awaitTexts(list, DR.id.tvPharmacyName, listOf("Аптека Борисов"))
        // Clearing the text brings back every pharmacy in price order.
        JobScreens.type(screen.findViewById(DR.id.etSearch), "")
        awaitTexts(list, DR.id.tvPharmacyName, byPrice)
    }

    @Test
    fun sortByNameAddressPriceCountDistance() {
        // A stored last location lets the distance sort work without a location provider. commit
        // writes it before the screen reads the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.elvetra.by.preferences", Context.MODE_PRIVATE).edit()
            .putString("last_latitude", "53.91").putString("last_longitude", "27.47").commit()
        open()
        fun sortBy(position: Int, expected: List<String>) {
            screen.findViewById<View>(DR.id.tvSort).performClick()
            val sheet = latestDialog().findViewById<RecyclerView>(CoreR.id.recyclerView1)
            // The sheet is ready once it shows its five sort entries.
            assertTrue(AppDriver.waitUntil { sheet.childCount == 5 })
            JobScreens.rows(sheet)[position].findViewById<View>(CoreR.id.sortContainer).performClick()
            awaitTexts(list, DR.id.tvPharmacyName, expected)
        }
        // Position 0 sorts by name and relabels the sort button.
        sortBy(0, listOf("Аптека Борисов", "Аптека Брест Центр", "Аптека Здоровье", "Аптека Пинск", "Аптека Семейная", "Аптека №1 Центральная"))
        assertEquals("By name", screen.findViewById<TextView>(DR.id.tvSort).text.toString())
        sortBy(1, listOf("Аптека Борисов", "Аптека Брест Центр", "Аптека №1 Центральная", "Аптека Семейная", "Аптека Здоровье", "Аптека Пинск"))
        sortBy(3, listOf("Аптека №1 Центральная", "Аптека Борисов", "Аптека Здоровье", "Аптека Брест Центр", "Аптека Семейная", "Аптека Пинск"))
        sortBy(4, listOf("Аптека Семейная", "Аптека №1 Центральная", "Аптека Здоровье", "Аптека Борисов", "Аптека Пинск", "Аптека Брест Центр"))
        // Position 2 returns the list to the default price order.
        sortBy(2, byPrice)
    }

    @Test
    fun filtersOnlineReservePreferentialDelivery() {
        open()
        fun filter(vararg boxes: Int) {
            screen.findViewById<View>(DR.id.tvFilters).performClick()
            val sheet = latestDialog()
            // Every checkbox click toggles, so passing the same box again turns it off.
            boxes.forEach { sheet.findViewById<View>(it).performClick() }
            sheet.findViewById<View>(CoreR.id.btnAcceptFilter).performClick()
        }
        filter(CoreR.id.cbFilterOnlineReserve)
        awaitTexts(list, DR.id.tvPharmacyName, listOf("Аптека №1 Центральная", "Аптека Брест Центр", "Аптека Здоровье", "Аптека Борисов"))
        // Online reserve is already on, so this call turns it off and turns the other two on,
        // which leaves one pharmacy.
        filter(CoreR.id.cbFilterOnlineReserve, CoreR.id.cbFilterPreferentialLeave, CoreR.id.cbFilterDelivery)
        awaitTexts(list, DR.id.tvPharmacyName, listOf("Аптека Семейная"))
        // Turning those two off again clears all filters and brings back every pharmacy.
        filter(CoreR.id.cbFilterPreferentialLeave, CoreR.id.cbFilterDelivery)
        awaitTexts(list, DR.id.tvPharmacyName, byPrice)
        // The expected open list is taken from the rows themselves, so it holds whatever the
        // current hour makes open.
        val open = byPrice.filter { rowText(it, DR.id.tvIsOpen) != "Closed" }
        filter(CoreR.id.cbFilterOpen)
        awaitTexts(list, DR.id.tvPharmacyName, open)
    }

    @Test
    fun refreshReloadsFromTheServer() {
        open()
        // With the server down, a refresh must show the error text. The server is restarted even
        // if the block fails.
        ApiStandInControl.stopped {
            JobScreens.pullToRefresh(screen.findViewById(DR.id.refreshLayout))
            awaitText(activity, "Something went wrong")
        }
        // The text filter set after the error must survive a successful refresh.
        JobScreens.type(screen.findViewById(DR.id.etSearch), "Борисов")
        awaitTexts(list, DR.id.tvPharmacyName, listOf("Аптека Борисов"))
        JobScreens.pullToRefresh(screen.findViewById(DR.id.refreshLayout))
        // The refresh counts as done once the layout stops its spinner.
        assertTrue(AppDriver.waitUntil { !screen.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(DR.id.refreshLayout).isRefreshing })
        awaitTexts(list, DR.id.tvPharmacyName, listOf("Аптека Борисов"))
    }

    @Test
    fun favouritePharmacy() {
        open()
        val star = { row("Аптека Здоровье").findViewById<ImageView>(DR.id.ivFavorites) }
        // The star's state is read from the resource id its drawable was created from: gray when
        // not a favourite, light when it is one.
        assertEquals(CoreR.drawable.ic_star_gray, shadowOf(star().drawable).createdFromResId)
        star().performClick()
        assertTrue(AppDriver.waitUntil { shadowOf(star().drawable).createdFromResId == CoreR.drawable.ic_star_light })
        star().performClick()
        assertTrue(AppDriver.waitUntil { shadowOf(star().drawable).createdFromResId == CoreR.drawable.ic_star_gray })
    }

    @Test
    fun callSheet() {
        // The call permission is granted first, so a tapped number starts a call directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        open()
        row("Аптека №1 Центральная").findViewById<View>(DR.id.ibPhoneCall).performClick()
        val phones = latestDialog().findViewById<RecyclerView>(CoreR.id.recyclerView)
        assertTrue(AppDriver.waitUntil { JobScreens.texts(phones, CoreR.id.tvPhone) == listOf("+375 17 200-10-01", "+375 29 600-10-01") })
        // Tapping the second number places the call with that number as the tel URI, spaces kept.
        JobScreens.rows(phones)[1].findViewById<View>(CoreR.id.phoneContainer).performClick()
        val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+375 29 600-10-01", call.data.toString())
    }

    @Test
    fun bookInApp() {
        open()
        row("Аптека №1 Центральная").findViewById<View>(DR.id.ibBasket).performClick()
        awaitScreen(activity, BookingFragment::class.java)
    }

    @Test
    fun bookThroughTheReservationLink() {
        open(drugId = 2)
        // This pharmacy books through an outside link, so the basket starts a view intent instead
        // of opening the booking screen.
        row("Аптека Круглосуточная").findViewById<View>(DR.id.ibBasket).performClick()
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://booking.example/apt/102", link.data.toString())
    }

    @Test
    fun mapOfOnePharmacy() {
        open()
        row("Аптека Семейная").performClick()
        // A row tap opens the single-pharmacy map, which shows that pharmacy's name.
        awaitScreen(activity, HuaweiPharmacyMapFragment::class.java)
        awaitText(activity, "Аптека Семейная")
    }

    @Test
    fun mapOfAllResults() {
        open()
        // The icon appears once the drug's details have loaded, and the map button is tapped after
        // that.
        AppDriver.waitUntil { screen.findViewById<View>(DR.id.ivInfo).visibility == View.VISIBLE }
        screen.findViewById<View>(DR.id.ivMap).performClick()
        awaitScreen(activity, HuaweiMultiPharmaciesMapFragment::class.java)
    }

    @Test
    fun drugInfoAndInstruction() {
        open()
        assertTrue(AppDriver.waitUntil { screen.findViewById<View>(DR.id.ivInfo).visibility == View.VISIBLE })
        screen.findViewById<View>(DR.id.ivInfo).performClick()
        // The info dialog shows the drug's description text.
        assertTrue(AppDriver.waitUntil { AppDriver.texts(latestDialog().window!!.decorView).any { it.contains("Боль слабой") } })
        latestDialog().dismiss()
        // The PDF icon opens the browser screen. Its texts are only printed, not checked.
        screen.findViewById<View>(DR.id.ivPdf).performClick()
        val browser = awaitScreen(activity, BrowserFragment::class.java)
        println("browser: ${AppDriver.texts(browser.requireView())}")
    }

    @Test
    fun reportAWrongPriceOpensTheReportScreen() {
        open()
        assertTrue(AppDriver.waitUntil { screen.findViewById<View>(DR.id.ivInfo).visibility == View.VISIBLE })
        row("Аптека №1 Центральная").findViewById<View>(DR.id.tvPrice).performClick()
        val sheet = latestDialog()
        // A price tap opens a sheet with a line starting with the price, a slash and a further
        // figure.
        assertTrue(AppDriver.texts(sheet.window!!.decorView).toString(), AppDriver.texts(sheet.window!!.decorView).any { it.startsWith("1.95 BYN / 40") })
        sheet.findViewById<View>(DR.id.tvSendError).performClick()
        val report = awaitScreen(activity, ReportBugFragment::class.java)
        // The report screen carries the pharmacy's name.
        assertTrue(AppDriver.texts(report.requireView()).toString(), AppDriver.texts(report.requireView()).any { it.contains("Аптека №1 Центральная") })
    }
}

/** Runs [block] while the API stand-in is down. */
object ApiStandInControl {
    /**
     * Stops the server for the block and restarts it in finally, so a failing assertion does not
     * leave it down for the next test.
     */
    fun stopped(block: () -> Unit) {
        com.elvetra.standin.ApiStandIn.SERVER.stop()
        try { block() } finally { com.elvetra.standin.ApiStandIn.SERVER.start() }
    }
}
