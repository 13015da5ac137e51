package com.prinerix.clustermanager

/** An item the cluster manager puts on the map, alone or inside a cluster. */
interface ClusterItem : QuadTreePoint
