/*
 * Supplies marker icons to the renderer: the cluster method for groups of two or more items, the
 * marker method for single items.
 */
package com.prinerix.clustermanager

import com.huawei.hms.maps.model.BitmapDescriptor

/** Makes the marker icons: one for a cluster of several items, one for a single item. */
interface BitmapDescriptorGenerator<T : ClusterItem> {

  fun createClusterBitmapDescriptor(cluster: Cluster<T>): BitmapDescriptor

  fun createMarkerBitmapDescriptor(clusterItem: T): BitmapDescriptor
}
