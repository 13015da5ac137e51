/*
 * Abstraction for refreshing the location; TrackLocationWorker calls updateLocation.
 */
package com.elvetra.by.core.data

interface LocationRepository {
    fun updateLocation()
}
