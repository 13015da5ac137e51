package com.prinerix.clustermanager

/** Items drawn as one marker at the mean of their positions. */
class Cluster<T : ClusterItem> internal constructor(
  val latitude: Double,
  val longitude: Double,
  val items: List<T>,
)
