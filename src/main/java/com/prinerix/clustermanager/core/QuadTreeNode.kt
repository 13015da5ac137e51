/*
 * Stores points in leaves of a recursive four-way split of a latitude/longitude rectangle. insert
 * fills a leaf until it reaches bucketSize, then splits it and pushes the leaf's points and the
 * new point into the quarters; this can recurse. queryRange prunes every subtree whose bounds miss
 * the range. After a split, a node keeps no points of its own.
 */
package com.prinerix.clustermanager.core

import com.prinerix.clustermanager.QuadTreePoint

/**
 * A node covering bounds: it holds up to bucketSize points, then splits into four quarters and hands
 * its points down.
 */
internal class QuadTreeNode<T : QuadTreePoint>(
  private val bounds: QuadTreeRect,
  private val bucketSize: Int,
) {

  /**
   * Non-empty only while this node is a leaf.
   */
  private val points = ArrayList<T>(bucketSize)
  private var children: List<QuadTreeNode<T>>? = null

  fun insert(point: T): Boolean {
    // Rejecting here is what lets the parent's any() try the next quarter.
    if (!bounds.contains(point.position.latitude, point.position.longitude)) return false
    val nodes = children
    if (nodes == null) {
      // A leaf holding only points at identical positions keeps growing instead of splitting,
      // because no split could separate those points. For example, ten items at one spot stay in
      // one leaf.
      if (points.size < bucketSize || points.all { samePosition(it, point) }) {
        points.add(point)
        return true
      }
      // After the split, control falls through so the new point also goes to a quarter.
      split()
    }
    // Stops at the first quarter that accepts the point, and returns false if none does.
    return children!!.any { it.insert(point) }
  }

  fun queryRange(range: QuadTreeRect, result: MutableList<T>) {
    // Skips this node and all of its descendants when its bounds miss the range.
    if (!bounds.intersects(range)) return
    points.filterTo(result) { range.contains(it.position.latitude, it.position.longitude) }
    children?.forEach { it.queryRange(range, result) }
  }

  private fun samePosition(a: T, b: T): Boolean =
    a.position.latitude == b.position.latitude && a.position.longitude == b.position.longitude

  private fun split() {
    // The midpoints halve the bounds. For the root they are 0° and 0°, so the first quarter spans
    // north 90, west -180, south 0, east 0.
    val midLatitude = (bounds.north + bounds.south) / 2
    val midLongitude = (bounds.west + bounds.east) / 2
    // The quarters are in NW, NE, SW, SE order, which sets both query order and the tie-break on
    // shared edges.
    val nodes = listOf(
      QuadTreeNode<T>(QuadTreeRect(bounds.north, bounds.west, midLatitude, midLongitude), bucketSize),
      QuadTreeNode<T>(QuadTreeRect(bounds.north, midLongitude, midLatitude, bounds.east), bucketSize),
      QuadTreeNode<T>(QuadTreeRect(midLatitude, bounds.west, bounds.south, midLongitude), bucketSize),
      QuadTreeNode<T>(QuadTreeRect(midLatitude, midLongitude, bounds.south, bounds.east), bucketSize),
    )
    children = nodes
    // A point on a shared edge goes to the first quarter that contains it.
    points.forEach { point -> nodes.any { it.insert(point) } }
    // The points now live in the quarters; clearing them keeps each point in exactly one node.
    points.clear()
  }
}
