/*
 * Drives the all-pharmacies tab, the third tab, from app start. openTab starts the activity, signs
 * in when asked, opens the tab, and waits for the ten pharmacies every test starts from. Views
 * come from the shown AllPharmaciesFragment's root. Names and ids come from the adapter's
 * currentList, so pharmacies that are not laid out count too. Each test then changes the search,
 * region, sort or filters and waits for the expected names, or opens a call, a pharmacy map or the
 * map of all listed pharmacies.
 */
package com.elvetra.feature.all_pharmacies

import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.feature.all_pharmacies.impl.R
import com.elvetra.feature.all_pharmacies.impl.presentation.model.PharmacyViewModel
import com.elvetra.feature.all_pharmacies.impl.presentation.screens.AllPharmaciesFragment
import com.elvetra.feature.drug_pharmacies.JobScreens
import com.elvetra.presentation.view.SelectRegionDialog
import com.elvetra.standin.ElvetraTestRunner
import com.prinerix.clustermanager.Cluster
import features.HuaweiAllPharmaciesMapFragment
import features.HuaweiPharmacyMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The all-pharmacies tab, driven from the app's start against the API stand-in. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AllPharmaciesTest {

    /**
     * This is set by openTab, which every test calls before any getter below.
     */
    private lateinit var activity: AppActivity

    /** The tab's own views: the hidden search tab has views with the same ids. */
    private val root get() = AppDriver.shown<AllPharmaciesFragment>(activity)!!.requireView()

    /**
     * It is resolved on each access, so it always belongs to the fragment view currently shown.
     */
    private val list get() = root.findViewById<RecyclerView>(R.id.rvPharmacies)

    @Suppress("UNCHECKED_CAST")
    private fun rows() = (list.adapter as ListAdapter<PharmacyViewModel, *>).currentList

    private fun names() = rows().map { it.name }

    /**
     * Any argument triggers sign-in, even false. Only openTab() with no arguments stays signed
     * out.
     */
    private fun openTab(vararg signIn: Boolean) {
        activity = AppDriver.startTabs()
        if (signIn.isNotEmpty()) JobScreens.signIn(activity)
        AppDriver.openTab(activity, 2)
        AppDriver.waitFor("all pharmacies listed", activity) { rows().size == 10 }
    }

    /**
     * The current names go into the message, so a timeout shows what was listed.
     */
    private fun waitNames(what: String, expected: List<String>) =
        AppDriver.waitFor("$what: ${names()}", activity) { names() == expected }

    private fun pickRegion(title: String) {
        root.findViewById<TextView>(R.id.tvRegion).performClick()
        AppDriver.waitFor("region picker", activity) { AppDriver.shown<SelectRegionDialog>(activity) != null }
        // The region is clicked by its title inside the picker's own view.
        AppDriver.clickText(AppDriver.shown<SelectRegionDialog>(activity)!!.requireView(), title)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun browseAndTextSearch() {
        openTab()
        assertTrue(AppDriver.texts(activity).contains("Аптека №1 Центральная"))
        AppDriver.screenshot(root, "all-pharmacies")
        // The 640dp-tall screen must lay out more than two rows.
        assertTrue("rows on screen: ${list.childCount}", list.childCount > 2)
        root.findViewById<TextView>(R.id.etSearch).text = "борисов"
        // The lowercase query "борисов" finds "Аптека Борисов".
        waitNames("search", listOf("Аптека Борисов"))
    }

    @Test
    fun region() {
        openTab()
        pickRegion("Брестская область")
        // Picking Брестская область narrows the ten pharmacies to these two.
        waitNames("region", listOf("Аптека Брест Центр", "Аптека Пинск"))
        assertEquals("Брестская область", root.findViewById<TextView>(R.id.tvRegion).text.toString())
    }

    @Test
    fun sortByName() {
        openTab()
        root.findViewById<TextView>(R.id.tvSort).performClick()
        AppDriver.clickText(AppDriver.dialog().window!!.decorView, "By name")
        // The wait covers only the first name. The whole order is checked against sorted() once
        // the sort has landed.
        AppDriver.waitFor("sorted by name: ${names()}", activity) { names().first() == "Аптека Борисов" }
        assertEquals(names().sorted(), names())
        assertEquals("By name", root.findViewById<TextView>(R.id.tvSort).text.toString())
    }

    @Test
    fun filters() {
        openTab()
        root.findViewById<TextView>(R.id.tvFilter).performClick()
        val sheet = AppDriver.dialog()
        sheet.findViewById<TextView>(R.id.cbFilterOpen24).performClick()
        sheet.findViewById<TextView>(R.id.btnAcceptFilter).performClick()
        waitNames("24 h", listOf("Аптека Круглосуточная", "Аптека Молодечно 24"))
        root.findViewById<TextView>(R.id.tvFilter).performClick()
        // Open24 is unticked before the product filter is ticked, so only the product filter is
        // applied.
        AppDriver.dialog().findViewById<TextView>(R.id.cbFilterOpen24).performClick()
        AppDriver.dialog().findViewById<TextView>(R.id.cbFilterProduct).performClick()
        AppDriver.dialog().findViewById<TextView>(R.id.btnAcceptFilter).performClick()
        waitNames("producer", listOf("Аптека Здоровье"))
    }

    @Test
    fun pagingAndRefresh() {
        openTab()
        // This scrolls past the last row to trigger any further page load.
        list.scrollToPosition(9)
        list.scrollBy(0, 2000)
        // The condition is never true, so the wait always runs its full 1000 ms.
        AppDriver.waitUntil(1_000) { false }
        // The count is still ten, so scrolling to the end added no rows.
        assertEquals(10, rows().size)
        val refresh = root.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayout)
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reading it by
        // reflection lets the test fire onRefresh as a swipe would.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        // Refreshing is set first, so the wait below only passes once the screen has cleared it.
        refresh.isRefreshing = true
        listener.onRefresh()
        AppDriver.waitFor("refreshed", activity) { !refresh.isRefreshing && rows().size == 10 }
    }

    @Test
    fun favouriteStarPutsFavouritesFirst() {
        openTab(true)
        AppDriver.waitFor("favourites first: ${names()}", activity) {
            // The signed-in account's favourites, 101 and 201, must lead the list.
            rows().take(2).map { it.pharmacyId } == listOf(101, 201)
        }
        val semeynaya = rows().indexOfFirst { it.pharmacyId == 105 }
        list.scrollToPosition(semeynaya)
        // This pause gives the scrolled-to row time to be laid out, so its view holder is found.
        AppDriver.waitUntil(500) { false }
        list.findViewHolderForAdapterPosition(semeynaya)!!.itemView.findViewById<android.view.View>(R.id.ivFavorites).performClick()
        AppDriver.waitFor("105 a favourite: ${names()}", activity) {
            // The comparison is made as a set, so the order among the three favourites is not
            // checked.
            rows().take(3).map { it.pharmacyId }.toSet() == setOf(101, 201, 105)
        }
    }

    @Test
    fun call() {
        openTab()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ibPhoneCall).performClick()
        AppDriver.clickText(AppDriver.dialog().window!!.decorView, "+375 29 600-10-01")
        // Selecting a number starts the next activity with that intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, intent.action)
        assertTrue(intent.data.toString(), intent.data.toString().contains("600-10-01"))
    }

    @Test
    fun openOnMap() {
        openTab()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.waitFor("pharmacy map", activity) { AppDriver.shown<HuaweiPharmacyMapFragment>(activity) != null }
        val map = AppDriver.shown<HuaweiPharmacyMapFragment>(activity)!!
        AppDriver.waitFor("marker", activity) { map.huaweiMap.markers.size == 1 }
        // The single marker sits at the first pharmacy's latitude, within 1e-6.
        assertEquals(53.8986, map.huaweiMap.markers[0].position.latitude, 1e-6)
        AppDriver.waitFor("pharmacy sheet", activity) { AppDriver.texts(activity).contains("Аптека №1 Центральная") }
    }

    @Test
    fun allPharmaciesMap() {
        openTab()
        pickRegion("Брестская область")
        waitNames("region", listOf("Аптека Брест Центр", "Аптека Пинск"))
        root.findViewById<android.view.View>(R.id.ivMap).performClick()
        AppDriver.waitFor("all-pharmacies map", activity) { AppDriver.shown<HuaweiAllPharmaciesMapFragment>(activity) != null }
        val map = AppDriver.shown<HuaweiAllPharmaciesMapFragment>(activity)!!.huaweiMap
        AppDriver.waitFor("markers", activity) { map.markers.isNotEmpty() }
        // Marker tags are clusters. Flattening their items counts pharmacies however they are
        // grouped, and the two match the Brest region filter.
        val items = map.markers.flatMap { (it.tag as Cluster<*>).items }
        assertEquals(2, items.size)
    }
}
