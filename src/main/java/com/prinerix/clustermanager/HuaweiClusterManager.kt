/*
 * Keeps the items in a list and a quad tree, and regroups them whenever items are added or the
 * camera stops. Each regrouping converts the current zoom into a radius in world units, walks the
 * items in insertion order, and asks the quad tree for nearby candidates. The candidates are
 * narrowed to a circle, built into Cluster objects and handed to ClusterRenderer. The renderer
 * then replaces every marker on the map. The list and the tree always hold the same items;
 * addItems and clearSate change both together.
 */
package com.prinerix.clustermanager

import android.content.Context
import com.huawei.hms.maps.HuaweiMap
import com.prinerix.clustermanager.core.ClusterRenderer
import com.prinerix.clustermanager.core.QuadTree
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

/**
 * Groups the items whose markers would lie within CLUSTER_RADIUS_DP of each other on screen at the current
 * zoom, and draws one marker per group. It is the map's camera-idle listener: each time the camera stops,
 * the items are grouped again for the new zoom.
 */
class HuaweiClusterManager<T : ClusterItem>(
  context: Context,
  private val huaweiMap: HuaweiMap,
) : HuaweiMap.OnCameraIdleListener {

  /**
   * The Boolean each method returns becomes the marker click listener's result, so true means the
   * click was handled.
   */
  interface Callbacks<T : ClusterItem> {
    fun onClusterClick(cluster: Cluster<T>): Boolean

    fun onClusterItemClick(clusterItem: T): Boolean
  }

  /**
   * Pixels per dp, used to turn the dp constants into screen pixels.
   */
  private val density = context.resources.displayMetrics.density
  /**
   * Leaves of the tree hold up to four points before they split.
   */
  private val quadTree = QuadTree<T>(QUAD_TREE_BUCKET_CAPACITY)
  /**
   * Insertion order here decides which item seeds each cluster in the greedy pass.
   */
  private val items = mutableListOf<T>()
  private val renderer = ClusterRenderer<T>(huaweiMap)

  /**
   * Takes effect at the next render, so markers already drawn keep their icons until items are
   * added or the camera stops again.
   */
  fun setIconGenerator(iconGenerator: BitmapDescriptorGenerator<T>) {
    renderer.iconGenerator = iconGenerator
  }

  fun setCallbacks(callbacks: Callbacks<T>?) {
    renderer.callbacks = callbacks
  }

  /**
   * Duplicates are not filtered. The map is redrawn once for the whole batch, and also for an
   * empty list.
   */
  fun addItems(newItems: List<T>) {
    newItems.forEach {
      items.add(it)
      quadTree.insert(it)
    }
    cluster()
  }

  /** Takes the markers off the map and forgets the items and callbacks. */
  fun clearSate() {
    // Only the renderer's own markers are removed. The renderer stays the map's marker click
    // listener, but with callbacks null it returns false for every click.
    renderer.clear()
    renderer.callbacks = null
    renderer.iconGenerator = null
    items.clear()
    quadTree.clear()
  }

  override fun onCameraIdle() {
    cluster()
  }

  private fun cluster() {
    // Reads the zoom from the map's camera at call time, so the grouping matches what is currently
    // on screen.
    renderer.render(getClusters(huaweiMap.cameraPosition.zoom))
  }

  /**
   * Greedy grouping in world pixels (Web Mercator): each item not yet taken starts a cluster and takes
   * every free item within the radius around it.
   */
  private fun getClusters(zoom: Float): List<Cluster<T>> {
    // World width in pixels. For example, with density 2 at zoom 10 it is 256 × 2 × 1024 = 524288
    // px.
    val worldSize = TILE_SIZE_DP * density * 2.0.pow(zoom.toDouble())
    val radius = CLUSTER_RADIUS_DP * density
    // The radius as a fraction of the 0..1 world square. Continuing the example, a 100 px radius
    // gives 100 / 524288 ≈ 0.00019.
    val span = radius / worldSize
    // Membership relies on the items' equals and hashCode.
    val taken = HashSet<T>()
    val clusters = mutableListOf<Cluster<T>>()
    items.forEach { item ->
      if (item in taken) return@forEach
      val x = toWorldX(item.position.longitude)
      val y = toWorldY(item.position.latitude)
      // World y grows southward, so the north edge comes from y - span. The square box is only a
      // coarse filter; the hypot check below trims it to a circle of the given radius.
      val members = quadTree.queryRange(
        north = toLatitude(y - span),
        west = toLongitude(x - span),
        south = toLatitude(y + span),
        east = toLongitude(x + span),
      ).filter { other ->
        other !in taken && hypot(
          toWorldX(other.position.longitude) - x,
          toWorldY(other.position.latitude) - y
        ) * worldSize <= radius
      }.ifEmpty { listOf(item) }
      // Taken items are skipped both as later seeds and as members of later clusters, so each item
      // ends up in exactly one cluster.
      taken.addAll(members)
      clusters.add(
        Cluster(
          latitude = members.sumOf { it.position.latitude } / members.size,
          longitude = members.sumOf { it.position.longitude } / members.size,
          items = members,
        )
      )
    }
    return clusters
  }

  /**
   * Maps longitude -180..180 to 0..1, for example 0° to 0.5 and 180° to 1.0.
   */
  private fun toWorldX(longitude: Double) = longitude / 360.0 + 0.5

  private fun toWorldY(latitude: Double): Double {
    // Clamping stops the logarithm from becoming infinite at the poles. sin of ±90° is ±1, so the
    // limit ±0.9999, about ±89.19°, is used instead.
    val sinLatitude = sin(latitude * PI / 180.0).coerceIn(-0.9999, 0.9999)
    // Mercator y in 0..1 with north at the top; the equator maps to 0.5.
    return 0.5 - ln((1 + sinLatitude) / (1 - sinLatitude)) / (4 * PI)
  }

  /**
   * Inverse of toWorldX. Boxes that reach past the map edge are clamped to ±180 and do not wrap
   * around.
   */
  private fun toLongitude(worldX: Double) = ((worldX - 0.5) * 360.0).coerceIn(-180.0, 180.0)

  /**
   * Inverse of toWorldY. For example, 0.5 gives exp(0) = 1 and atan(1) = π/4, so 90 - 90 = 0°.
   */
  private fun toLatitude(worldY: Double) =
    (90.0 - 360.0 * atan(exp((worldY - 0.5) * 2 * PI)) / PI).coerceIn(-90.0, 90.0)

  private companion object {
    const val QUAD_TREE_BUCKET_CAPACITY = 4
    // Width of the whole world at zoom 0; it doubles with each zoom level.
    const val TILE_SIZE_DP = 256.0
    const val CLUSTER_RADIUS_DP = 50.0
  }
}
