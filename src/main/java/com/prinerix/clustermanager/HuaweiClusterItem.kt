/*
 * Wraps an itemId and a LatLng as a cluster item whose position is that LatLng; as a data class it
 * is compared by value.
 */
package com.prinerix.clustermanager

import com.huawei.hms.maps.model.LatLng

/** A map item identified by itemId, placed at latitude (a full LatLng). */
data class HuaweiClusterItem(
  val itemId: String,
  val latitude: LatLng,
) : ClusterItem {

  override val position: LatLng
    get() = latitude
}
