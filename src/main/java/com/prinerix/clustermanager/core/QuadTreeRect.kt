/*
 * Axis-aligned latitude/longitude box with inclusive point-containment and overlap tests.
 */
package com.prinerix.clustermanager.core

internal data class QuadTreeRect(
  val north: Double,
  val west: Double,
  val south: Double,
  val east: Double,
) {

  fun contains(latitude: Double, longitude: Double): Boolean {
    return longitude <= east && west <= longitude && latitude <= north && latitude >= south
  }

  fun intersects(bounds: QuadTreeRect): Boolean {
    // Every comparison is inclusive, so two boxes that touch only along an edge or at a corner
    // still count as intersecting.
    return west <= bounds.east && east >= bounds.west && north >= bounds.south && south <= bounds.north
  }
}
