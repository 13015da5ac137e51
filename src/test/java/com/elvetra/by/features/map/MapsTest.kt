/*
 * Reaches the pharmacy maps from a drug's pharmacy list, which JobScreens.drugPharmacies opens
 * after AppDriver.startTabs, and checks markers, clustering and the pharmacy sheet on the map
 * screen. mapOf waits for the requested map fragment to be resumed with a view and at least one
 * marker, then returns it, so each test works on a drawn map. Every test must set activity first,
 * because mapOf and the waits search its fragments.
 */
package com.elvetra.by.features.map

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.R
import com.elvetra.feature.booking.impl.presentation.screen.BookingFragment
import com.elvetra.feature.drug_pharmacies.JobScreens
import com.elvetra.standin.ElvetraTestRunner
import com.prinerix.clustermanager.Cluster
import com.prinerix.clustermanager.HuaweiClusterItem
import features.BaseHuaweiMapFragment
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

/** The maps and the pharmacy bottom sheet, reached from a drug's pharmacies (search "парацетамол"). */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
class MapsTest {

    private lateinit var activity: AppActivity

    private fun <T : BaseHuaweiMapFragment> mapOf(type: Class<T>): T {
        AppDriver.waitFor("${type.simpleName} with markers", activity) {
            AppDriver.fragments(activity).filterIsInstance(type).any { it.isResumed && it.view != null && it.huaweiMap.markers.isNotEmpty() }
        }
        // The wait has already found a resumed instance, so first picks that one.
        return AppDriver.fragments(activity).filterIsInstance(type).first { it.isResumed }
    }

    /**
     * Opens the single-pharmacy map by clicking the pharmacy's name in the drug's list.
     */
    private fun onePharmacyMap(name: String): HuaweiPharmacyMapFragment {
        activity = AppDriver.startTabs()
        AppDriver.clickText(JobScreens.drugPharmacies(activity), name)
        return mapOf(HuaweiPharmacyMapFragment::class.java)
    }

    @Test
    fun onePharmacyWithItsPriceMarker() {
        val map = onePharmacyMap("Аптека №1 Центральная")
        val marker = map.huaweiMap.markers.single()
        // Compared with a 1e-6 tolerance because the position is a Double.
        assertEquals(53.8986, marker.position.latitude, 1e-6)
        val plain = ContextCompat.getDrawable(activity, R.mipmap.ic_marker_pharmacy_green)!!.toBitmap()
        // The icon is wider than the plain green marker because a price label is drawn on it.
        assertTrue("the marker carries a price label", marker.icon.bitmap.width > plain.width)
        // A single pharmacy is shown at zoom 15.
        assertEquals(15f, map.huaweiMap.cameraPosition.zoom)
    }

    @Test
    fun severalPharmaciesClustered() {
        activity = AppDriver.startTabs()
        val drug = JobScreens.drugPharmacies(activity)
        // The map action is clicked only once the screen's info action is shown.
        AppDriver.waitFor("map action", activity) { drug.findViewById<View>(com.elvetra.feature.drug_pharmacies.impl.R.id.ivInfo).isShown }
        drug.findViewById<View>(com.elvetra.feature.drug_pharmacies.impl.R.id.ivMap).performClick()
        val map = mapOf(HuaweiMultiPharmaciesMapFragment::class.java)
        // A one-second pause before the markers are read, since the condition never holds.
        AppDriver.waitUntil(1_000) { false }
        @Suppress("UNCHECKED_CAST")
        fun clusters() = map.huaweiMap.markers.map { it.tag as Cluster<HuaweiClusterItem> }
        val ids = clusters().map { c -> c.items.map { it.itemId }.toSet() }
        // All six pharmacies appear across the clusters, and 101, 103 and 105 share one marker.
        assertEquals(setOf("101", "103", "105", "201", "301", "302"), ids.flatten().toSet())
        assertTrue("Minsk pharmacies share a marker: $ids", ids.any { it.containsAll(listOf("101", "103", "105")) })
        // Finds the marker whose cluster holds only 302 by pairing each marker with the cluster at
        // the same index.
        val pinsk = map.huaweiMap.markers.first { m -> clusters()[map.huaweiMap.markers.indexOf(m)].items.map { it.itemId } == listOf("302") }
        map.huaweiMap.clickMarker(pinsk)
        AppDriver.waitFor("Pinsk in the sheet", activity) { AppDriver.texts(activity).contains("Аптека Пинск") }
    }

    @Test
    fun sheetShowsHoursPhonesDrugsAndTogglesFavourite() {
        val map = onePharmacyMap("Аптека №1 Центральная").requireView()
        // Seven rows, one per weekday.
        AppDriver.waitFor("the week's hours", activity) { map.findViewById<LinearLayout>(R.id.workTimeContainer).childCount == 7 }
        assertEquals(listOf("+375 17 200-10-01", "+375 29 600-10-01"), AppDriver.texts(map.findViewById(R.id.phoneContainer)))
        assertTrue(AppDriver.texts(map.findViewById(R.id.drgusContainer)).toString(),
            AppDriver.texts(map.findViewById(R.id.drgusContainer)).any { it.startsWith("Парацетамол") })
        val star = map.findViewById<ImageView>(R.id.ivFavorites)
        // The star starts gray and must turn light after the click.
        assertEquals(CoreR.drawable.ic_star_gray, shadowOf(star.drawable).createdFromResId)
        star.performClick()
        AppDriver.waitFor("favourite", activity) { shadowOf(star.drawable).createdFromResId == CoreR.drawable.ic_star_light }
    }

    @Test
    fun sheetActionsRouteCallAndBooking() {
        val map = onePharmacyMap("Аптека №1 Центральная").requireView()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        map.findViewById<View>(R.id.ibDistance).performClick()
        // The route action starts a geo: intent at the pharmacy's coordinates.
        assertTrue(app.nextStartedActivity.data.toString().startsWith("geo:53.8986,27.5572"))
        // With CALL_PHONE granted in advance, choosing a number starts the call with no permission
        // request.
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        map.findViewById<View>(R.id.ibPhoneCall).performClick()
        AppDriver.clickText(AppDriver.dialog().window!!.decorView, "+375 17 200-10-01")
        assertEquals(Intent.ACTION_CALL, app.nextStartedActivity.action)
        map.findViewById<View>(R.id.ibBooking).performClick()
        AppDriver.waitFor("booking", activity) { AppDriver.shown<BookingFragment>(activity) != null }
    }
    // The sheet's assortment link: PharmacyAssortTest opens the assortment through it.
}
