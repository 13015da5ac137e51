package com.prinerix.clustermanager

import android.os.Looper
import com.elvetra.standin.ElvetraTestRunner
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Near points share one marker until the camera zooms in far enough to tell them apart; clicks reach the callbacks. */
@RunWith(ElvetraTestRunner::class)
class HuaweiClusterManagerTest {

    @Test
    fun nearPointsClusterUntilZoomedIn() {
        val context = RuntimeEnvironment.getApplication()
        lateinit var map: HuaweiMap
        MapView(context).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(53.9, 27.56), 10f))
        shadowOf(Looper.getMainLooper()).idle()
        val clicked = mutableListOf<String>()
        val manager = HuaweiClusterManager<HuaweiClusterItem>(context, map)
        map.setOnCameraIdleListener(manager)
        manager.setCallbacks(object : HuaweiClusterManager.Callbacks<HuaweiClusterItem> {
            override fun onClusterClick(cluster: Cluster<HuaweiClusterItem>) = clicked.add(cluster.items.joinToString { it.itemId })
            override fun onClusterItemClick(clusterItem: HuaweiClusterItem) = clicked.add(clusterItem.itemId)
        })
        manager.addItems(listOf(
            HuaweiClusterItem("a", LatLng(53.9000, 27.5600)),
            HuaweiClusterItem("b", LatLng(53.9010, 27.5610)),
            HuaweiClusterItem("brest", LatLng(52.0936, 23.6852)),
        ))

        @Suppress("UNCHECKED_CAST")
        fun clusters() = map.markers.map { it.tag as Cluster<HuaweiClusterItem> }
        assertEquals(setOf(listOf("a", "b"), listOf("brest")), clusters().map { c -> c.items.map { it.itemId } }.toSet())
        val pair = clusters().first { it.items.size == 2 }
        assertEquals(53.9005, pair.latitude, 1e-9)
        map.markers.forEach { map.clickMarker(it) }
        assertEquals(setOf("a, b", "brest"), clicked.toSet())

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(53.9, 27.56), 19f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(listOf("a"), listOf("b"), listOf("brest")), clusters().map { c -> c.items.map { it.itemId } }.toSet())

        manager.clearSate()
        assertEquals(0, map.markers.size)
    }
}
