/*
 * Opens one pharmacy's assortment from its map sheet and checks the filter, search, sort, paging
 * and refresh by reading titles from the list adapter's current list. open() goes from the tabs
 * through the drug's pharmacies and the map sheet to the assortment. It returns only once the four
 * expected drug titles are listed, so every test starts from that state. pick() opens a control's
 * choice dialog and clicks the option with the given text.
 */
package com.elvetra.by.features.pharmacyassort

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.R
import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortFragment
import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortViewModel
import com.elvetra.feature.drug_pharmacies.JobScreens
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment
import com.elvetra.standin.ElvetraTestRunner
import features.HuaweiPharmacyMapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The assortment of Аптека №1 Центральная, opened from its map sheet. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
class PharmacyAssortTest {

    private lateinit var activity: AppActivity
    private lateinit var screen: View
    /**
     * A getter, so it always finds the list in the current screen view.
     */
    private val list get() = screen.findViewById<RecyclerView>(R.id.drugAssortRecyclerView)

    @Suppress("UNCHECKED_CAST")
    private fun names() = (list.adapter as ListAdapter<PharmacyAssortViewModel, *>).currentList.map { it.title }

    /**
     * The failure message also carries the titles shown at that moment.
     */
    private fun waitNames(expected: List<String>) = AppDriver.waitFor("assortment $expected, shown ${names()}", activity) { names() == expected }

    private fun open() {
        activity = AppDriver.startTabs()
        AppDriver.clickText(JobScreens.drugPharmacies(activity), "Аптека №1 Центральная")
        // Waits until the sheet shows this pharmacy's name before clicking its assortment link.
        AppDriver.waitFor("map sheet", activity) { AppDriver.shown<HuaweiPharmacyMapFragment>(activity)?.view?.findViewById<TextView>(R.id.tvPharmacyName)?.text == "Аптека №1 Центральная" }
        AppDriver.shown<HuaweiPharmacyMapFragment>(activity)!!.requireView().findViewById<View>(R.id.tvPharmacyAssortment).performClick()
        AppDriver.waitFor("assortment", activity) { AppDriver.shown<PharmacyAssortFragment>(activity) != null }
        screen = AppDriver.shown<PharmacyAssortFragment>(activity)!!.requireView()
        waitNames(listOf("Ибупрофен", "Лоратадин", "Панадол", "Парацетамол"))
    }

    private fun pick(control: Int, title: String) {
        screen.findViewById<View>(control).performClick()
        AppDriver.clickText(AppDriver.dialog().window!!.decorView, title)
    }

    @Test
    fun classifiedAndUnclassified() {
        open()
        // Drugs is the starting filter; Other goods holds only the bandage, and Drugs brings the
        // four titles back.
        assertEquals("Drugs", screen.findViewById<TextView>(R.id.tvFilters).text.toString())
        pick(R.id.tvFilters, "Other goods")
        waitNames(listOf("Бинт марлевый стерильный 7х14"))
        pick(R.id.tvFilters, "Drugs")
        waitNames(listOf("Ибупрофен", "Лоратадин", "Панадол", "Парацетамол"))
    }

    @Test
    fun searchAndSort() {
        open()
        screen.findViewById<TextView>(R.id.etSearch).text = "пара"
        // The search пара leaves Панадол and Парацетамол; clearing it restores all four.
        waitNames(listOf("Панадол", "Парацетамол"))
        screen.findViewById<TextView>(R.id.etSearch).text = ""
        waitNames(listOf("Ибупрофен", "Лоратадин", "Панадол", "Парацетамол"))
        // Each sort reorders the same four titles into its own order.
        pick(R.id.tvSort, "By price")
        waitNames(listOf("Парацетамол", "Лоратадин", "Ибупрофен", "Панадол"))
        pick(R.id.tvSort, "By manufacturer")
        waitNames(listOf("Ибупрофен", "Парацетамол", "Панадол", "Лоратадин"))
        pick(R.id.tvSort, "By form")
        waitNames(listOf("Лоратадин", "Ибупрофен", "Панадол", "Парацетамол"))
    }

    @Test
    fun pagesAndRefresh() {
        open()
        list.scrollBy(0, 5_000)
        AppDriver.waitUntil(1_000) { false }
        // After scrolling far down and a pause, the list still holds the same four titles.
        assertEquals(4, names().size)
        val refresh = screen.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // The refresh listener is private, so it is read from mListener by reflection to fire it
        // as a swipe would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Refreshing is set first, so the wait below sees it return to false when loading ends.
        refresh.isRefreshing = true
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.waitFor("refreshed", activity) { !refresh.isRefreshing }
        waitNames(listOf("Ибупрофен", "Лоратадин", "Панадол", "Парацетамол"))
    }

    @Test
    fun aDrugOpensItsPharmacies() {
        open()
        // Clicking a drug opens its pharmacies list, whose texts must include one starting with
        // Лоратадин.
        AppDriver.clickText(list, "Лоратадин")
        AppDriver.waitFor("Лоратадин's pharmacies", activity) {
            AppDriver.shown<DrugPharmaciesResultFragment>(activity)?.view?.let { AppDriver.texts(it).any { t -> t.startsWith("Лоратадин") } } == true
        }
    }
}
