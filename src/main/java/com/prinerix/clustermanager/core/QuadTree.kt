/*
 * Indexes points in a tree of latitude/longitude rectangles rooted at the whole globe, so range
 * queries only visit intersecting nodes. All work is delegated to QuadTreeNode; clear drops the
 * old nodes by replacing the root.
 */
package com.prinerix.clustermanager.core

import com.prinerix.clustermanager.QuadTreePoint

/** A quad tree of points over the whole globe, for range queries in latitude/longitude. */
internal class QuadTree<T : QuadTreePoint>(private val bucketSize: Int) {

  private var root = newRoot()

  fun insert(point: T) {
    // The node's Boolean is not passed on, so a point the root rejects is simply not stored.
    root.insert(point)
  }

  fun queryRange(north: Double, west: Double, south: Double, east: Double): List<T> {
    val result = ArrayList<T>()
    // Results come depth-first: a node's own points first, then its quarters in split order.
    root.queryRange(QuadTreeRect(north, west, south, east), result)
    return result
  }

  fun clear() {
    root = newRoot()
  }

  /**
   * Arguments are in north, west, south, east order, covering latitude -90..90 and longitude
   * -180..180.
   */
  private fun newRoot() = QuadTreeNode<T>(QuadTreeRect(90.0, -180.0, -90.0, 180.0), bucketSize)
}
