/*
 * Robolectric tests of the multi-drug search screen for kit drugs 1 and 8, checked against six
 * pharmacies. open() starts the tabs, pushes the screen into the visible tab and waits until the
 * rows read in price order, which every test takes as its starting state. The row helper finds a
 * row by pharmacy name, own picks a view that belongs to the row rather than to its expanded
 * per-drug rows, and choose drives the filter sheet. The tests cover totals, sorting, filters,
 * refresh after a network failure, favourites, booking and the two map screens.
 */
package com.elvetra.feature.multi_drug_search

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.feature.booking.impl.presentation.screen.BookingFragment
import com.elvetra.feature.drug_pharmacies.ApiStandInControl
import com.elvetra.feature.drug_pharmacies.JobScreens
import com.elvetra.feature.drug_pharmacies.JobScreens.awaitScreen
import com.elvetra.feature.drug_pharmacies.JobScreens.awaitTexts
import com.elvetra.feature.multi_drug_search.impl.presentation.screens.MultiDrugSearchFragment
import com.elvetra.standin.ElvetraTestRunner
import features.HuaweiMultiPharmaciesMapFragment
import features.HuaweiPharmacyMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.elvetra.core.ui.R as CoreR
import com.elvetra.feature.booking.impl.R as BR
import com.elvetra.feature.multi_drug_search.impl.R as MR

/**
 * Multi-drug search for the kit's selection Парацетамол (1) + Лоратадин (8), opened with the call the kit's
 * "find" makes (GlobalScreenCreator.multiDrugSearchScreen) pushed into the visible tab through TabsApi.
 */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
class MultiDrugSearchJobsTest {

    /**
     * Set by open(); reading either field before open() throws.
     */
    private lateinit var activity: AppActivity
    private lateinit var screen: View
    /**
     * A getter, not a stored value: it searches screen on each use, so it follows screen when a
     * test reassigns it.
     */
    private val list get() = screen.findViewById<RecyclerView>(MR.id.recyclerView)
    /**
     * Pharmacy names in the order the list shows them on open. The refresh and favourite tests
     * return to this baseline.
     */
    private val byPrice = listOf("Аптека №1 Центральная", "Аптека Брест Центр", "Аптека Здоровье", "Аптека Борисов", "Аптека Семейная", "Аптека Пинск")

    private fun open() {
        activity = AppDriver.startTabs()
        JobScreens.openInTab { it.multiDrugSearchScreen(arrayListOf(1, 8)) }
        screen = awaitScreen(activity, MultiDrugSearchFragment::class.java).requireView()
        // Waiting for the full ordered list of names means the data has loaded before any test
        // reads a row.
        awaitTexts(list, MR.id.tvPharmacyName, byPrice)
    }

    /**
     * The !! fails the test when no laid-out row carries that name.
     */
    private fun row(name: String) = JobScreens.rowWith(list, MR.id.tvPharmacyName, name)!!

    /** A view of the row itself, not of its per-drug price rows (which reuse the ids tvPrice and tvCount). */
    private fun own(row: View, id: Int): View {
        // The depth-first search skips the whole expandableContainer subtree, so a tvCount or
        // tvPrice inside a per-drug row is never returned. The first match outside it wins.
        val inner = row.findViewById<View>(MR.id.expandableContainer)
        fun find(v: View): View? = when {
            v === inner -> null
            v.id == id -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Fails when the id exists only inside the expanded part of the row.
        return find(row)!!
    }
    /**
     * Opens the sheet through control, toggles each box in order, then accepts, so one call
     * applies one set of filter changes.
     */
    private fun choose(control: Int, vararg boxes: Int) {
        screen.findViewById<View>(control).performClick()
        val sheet = JobScreens.latestDialog()
        boxes.forEach { sheet.findViewById<View>(it).performClick() }
        // Boxes ticked in an earlier call are not cleared. In filters, the second call therefore
        // adds a filter to delivery: six rows narrow to three, then to one.
        sheet.findViewById<View>(CoreR.id.btnAcceptFilter).performClick()
    }

    @Test
    fun listWithTotalsAndPerDrugPrices() {
        open()
        // The first row shows its total for both drugs; the message prints the row's texts if the
        // check fails.
        assertTrue(AppDriver.texts(row("Аптека №1 Центральная")).toString(), AppDriver.texts(row("Аптека №1 Центральная")).contains("4.55 BYN"))
        assertTrue(AppDriver.texts(row("Аптека Семейная")).contains("1.99 BYN"))
        // Tapping the row's own count, not one inside the container, expands the per-drug rows
        // that the next check reads.
        own(row("Аптека №1 Центральная"), MR.id.tvCount).performClick()
        // A lambda, so each poll reads the container afresh while it fills in.
        val drugs = { AppDriver.texts(row("Аптека №1 Центральная").findViewById(MR.id.expandableContainer)) }
        assertTrue("${drugs()}", AppDriver.waitUntil { drugs().containsAll(listOf("Парацетамол", "1.95 BYN", "Лоратадин", "2.60 BYN")) })
    }

    @Test
    fun sort() {
        open()
        screen.findViewById<View>(MR.id.tvSort).performClick()
        val sheet = JobScreens.latestDialog().findViewById<RecyclerView>(CoreR.id.recyclerView1)
        // The sort sheet offers four options; its first row gives name order, as the expected list
        // and the By name label show.
        assertTrue(AppDriver.waitUntil { sheet.childCount == 4 })
        JobScreens.rows(sheet)[0].findViewById<View>(CoreR.id.sortContainer).performClick()
        awaitTexts(list, MR.id.tvPharmacyName, listOf("Аптека Борисов", "Аптека Брест Центр", "Аптека Здоровье", "Аптека №1 Центральная", "Аптека Пинск", "Аптека Семейная"))
        assertEquals("By name", screen.findViewById<TextView>(MR.id.tvSort).text.toString())
    }

    @Test
    fun filters() {
        open()
        choose(MR.id.tvFilters, CoreR.id.cbFilterDelivery)
        awaitTexts(list, MR.id.tvPharmacyName, listOf("Аптека №1 Центральная", "Аптека Брест Центр", "Аптека Семейная"))
        choose(MR.id.tvFilters, CoreR.id.cbFilterPreferentialLeave)
        awaitTexts(list, MR.id.tvPharmacyName, listOf("Аптека Семейная"))
    }

    @Test
    fun refresh() {
        open()
        // While the API is stopped, a pull shows the offline message. Once stopped returns the API
        // runs again, so the second pull reloads the same price order.
        ApiStandInControl.stopped {
            JobScreens.pullToRefresh(screen.findViewById(MR.id.refreshLayout))
            AppDriver.awaitText(activity, "No internet connection")
        }
        JobScreens.pullToRefresh(screen.findViewById(MR.id.refreshLayout))
        // The wait covers the end of the refresh, so the list is not read mid-reload.
        assertTrue(AppDriver.waitUntil { !screen.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(MR.id.refreshLayout).isRefreshing })
        awaitTexts(list, MR.id.tvPharmacyName, byPrice)
    }

    @Test
    fun favouritePharmacyComesFirst() {
        open()
        row("Аптека Пинск").findViewById<View>(MR.id.ivFavorites).performClick()
        // A favourite moves to the top and the others keep their price order. Аптека Пинск is last
        // in byPrice, so the expected list is that name followed by byPrice without its last item.
        awaitTexts(list, MR.id.tvPharmacyName, listOf("Аптека Пинск") + byPrice.dropLast(1))
        // createdFromResId shows the star drawable set on the favourite row.
        assertEquals(CoreR.drawable.ic_star_light, shadowOf(row("Аптека Пинск").findViewById<ImageView>(MR.id.ivFavorites).drawable).createdFromResId)
        // A second tap removes the favourite, and the price order returns.
        row("Аптека Пинск").findViewById<View>(MR.id.ivFavorites).performClick()
        awaitTexts(list, MR.id.tvPharmacyName, byPrice)
    }

    @Test
    fun bookBothDrugsAtOnePharmacy() {
        open()
        row("Аптека Брест Центр").findViewById<View>(MR.id.ibBasket).performClick()
        val booking = awaitScreen(activity, BookingFragment::class.java).requireView().findViewById<RecyclerView>(BR.id.bookingList)
        // The booking lists one price per drug, 2.00 and 2.55 BYN, and their sum 4.55 BYN also
        // appears on that screen.
        assertTrue(AppDriver.waitUntil { JobScreens.texts(booking, BR.id.priceLabel) == listOf("Price", "2.00 BYN", "Price", "2.55 BYN") })
        assertTrue(AppDriver.waitUntil { AppDriver.texts(booking).contains("4.55 BYN") })
    }

    @Test
    fun mapOfOnePharmacyAndOfAllRows() {
        open()
        // A row tap opens the map fragment for that single pharmacy.
        row("Аптека Здоровье").performClick()
        awaitScreen(activity, HuaweiPharmacyMapFragment::class.java)
        activity.onBackPressed()
        // The screen is looked up again after back, since its view may have been rebuilt while the
        // map was on top.
        screen = awaitScreen(activity, MultiDrugSearchFragment::class.java).requireView()
        // The toolbar's map action opens the map of all the listed pharmacies.
        screen.findViewById<androidx.appcompat.widget.Toolbar>(MR.id.toolbar).menu.performIdentifierAction(CoreR.id.map_id, 0)
        awaitScreen(activity, HuaweiMultiPharmaciesMapFragment::class.java)
    }
}
