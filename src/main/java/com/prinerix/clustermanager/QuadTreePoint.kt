package com.prinerix.clustermanager

import com.huawei.hms.maps.model.LatLng

/** A point the quad tree can hold. */
interface QuadTreePoint {
  val position: LatLng
}
