/*
 * Declares a preference store for the cached auth user, default and manual regions, migration and
 * what's-new markers, last search text, last sync time, last location and UI flags.
 */
package com.elvetra.by.domain.repository.core

import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.entity.User

interface IPrefRepo {
    fun putAuthTokenToCache(user: User?)
    val authTokenCached: User?
    fun clearAuthToken()

    val defaultRegion: Region?
    fun setDefaultRegion(region: Region)
    fun setManualRegion(region: Region)
    val manualRegion: Region?

    val legacyDbMighrationFlag: Boolean
    fun saveLegacyDbMighrationFlag(data: Boolean)

    fun saveWhatsNewVersion(versionCode: Int)
    val whatsNewVersion: Int

    val lastSearch: String
    fun saveLastSearch(data: String)

    fun saveLastSyncDate(time: Long)
    val lastSyncDate: Long
    fun clearLastSyncDate()

    /**
     * LocationService writes null here on start and a LatLng once it gets a fix.
     */
    fun getLastLocation(): LatLng?
    fun setLastLocation(latLng: LatLng?)

    val isCollapsingToolbar: Boolean

    val isSaveLastRegion: Boolean

    var isShownMultisearchHintScreen: Boolean
}
