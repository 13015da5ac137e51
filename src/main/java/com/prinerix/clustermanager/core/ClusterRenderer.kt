/*
 * Turns a list of clusters into map markers and turns clicks on those markers back into cluster
 * callbacks. Each render removes every marker it added before, then adds one marker per cluster
 * and tags it with its Cluster. onMarkerClick reads that tag to decide between the group callback
 * and the single-item callback.
 */
package com.prinerix.clustermanager.core

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.prinerix.clustermanager.BitmapDescriptorGenerator
import com.prinerix.clustermanager.Cluster
import com.prinerix.clustermanager.ClusterItem
import com.prinerix.clustermanager.HuaweiClusterManager

/**
 * Draws one marker per cluster (the item's own icon for a single item) and routes marker clicks to the
 * callbacks: several items -> onClusterClick, one item -> onClusterItemClick.
 */
internal class ClusterRenderer<T : ClusterItem>(
  private val huaweiMap: HuaweiMap,
) : HuaweiMap.OnMarkerClickListener {

  /**
   * While null, markers get the map's default icon.
   */
  var iconGenerator: BitmapDescriptorGenerator<T>? = null
  var callbacks: HuaweiClusterManager.Callbacks<T>? = null

  /**
   * Only markers added by render are tracked, so clear never touches other markers on the map.
   */
  private val markers = mutableListOf<Marker>()

  init {
    // Registered once per renderer, so clicks on any marker of this map reach onMarkerClick.
    huaweiMap.setOnMarkerClickListener(this)
  }

  fun render(clusters: List<Cluster<T>>) {
    // Every call is a full redraw; no marker is reused between renders.
    clear()
    clusters.forEach { cluster ->
      val options = MarkerOptions().position(LatLng(cluster.latitude, cluster.longitude))
      iconGenerator?.let { generator ->
        options.icon(
          if (cluster.items.size > 1) generator.createClusterBitmapDescriptor(cluster)
          else generator.createMarkerBitmapDescriptor(cluster.items.first())
        )
      }
      // The tag lets a click be traced back to the cluster without a separate lookup table.
      markers.add(huaweiMap.addMarker(options).also { it.tag = cluster })
    }
  }

  fun clear() {
    markers.forEach { it.remove() }
    markers.clear()
  }

  @Suppress("UNCHECKED_CAST")
  override fun onMarkerClick(marker: Marker): Boolean {
    // Because of type erasure the cast checks only for Cluster, not for T. Markers with no tag or
    // a different tag return false, leaving the click to the map's default handling.
    val cluster = marker.tag as? Cluster<T> ?: return false
    // With no callbacks set, clicks also fall through to the map.
    val callbacks = callbacks ?: return false
    return if (cluster.items.size > 1) {
      callbacks.onClusterClick(cluster)
    } else {
      callbacks.onClusterItemClick(cluster.items.first())
    }
  }
}
