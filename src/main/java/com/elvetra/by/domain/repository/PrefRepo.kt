/*
 * Stores app settings in the default shared preferences. Simple values are stored directly, while
 * the location, user and region objects are stored as Gson JSON strings. Reads return null, zero,
 * false or an empty string when a key is absent. Most writes reuse one long-lived editor and apply
 * it right away; the sync-date methods open a fresh editor each time.
 */
package com.elvetra.by.domain.repository

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.elvetra.by.R
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.entity.User
import com.elvetra.by.domain.repository.core.IPrefRepo

class PrefRepo(private val context: Context) : IPrefRepo {

    private val USER_PREF_KEY = "pref_user"
    private val REGION_PREF_KEY = "pref_region"
    private val REGION_MANUAL_PREF_KEY = "pref_manual_region"
    private val LAST_SEARCH_PREF_KEY = "pref_last_search"
    private val LAST_LOCATION_PREF_KEY = "pref_last_location"
    private val WHATS_NEW_VERSION_PREF_KEY = "pref_whats_new_version"
    private val LEGACY_DB_MIGRATE_PREF_KEY = "pref_legacy_db_migrate"
    private val MULTISEARCH_HINT_SCREEN_PREF_KEY = "pref_multisearch_hint_screen"

    /**
     * Holds the time as written by the caller; 0 means never synced or cleared.
     */
    private val SYNC_PREF_KEY = "pref_last_sync_date"

    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Shared by most setters; each put is followed by apply so no change is left pending.
     */
    private val prefEditor: SharedPreferences.Editor = pref.edit()

    override fun saveLastSearch(data: String) {
        prefEditor.putString(LAST_SEARCH_PREF_KEY, data)
        prefEditor.apply()
    }

    override fun getLastSearch(): String {
        // The null check only satisfies Kotlin typing, because the default is already "".
        return pref.getString(LAST_SEARCH_PREF_KEY, "") ?: ""
    }

    override fun saveLegacyDbMighrationFlag(data: Boolean) {
        prefEditor.putBoolean(LEGACY_DB_MIGRATE_PREF_KEY, data)
        prefEditor.apply()
    }

    override fun getLegacyDbMighrationFlag(): Boolean {
        return pref.getBoolean(LEGACY_DB_MIGRATE_PREF_KEY, false)
    }

    /**
     * Only this getter catches parse errors; the user and region getters let a malformed JSON
     * exception propagate.
     */
    override fun getLastLocation(): LatLng? {
        val str = pref.getString(LAST_LOCATION_PREF_KEY, null)

        return if (str.isNullOrEmpty()) {
            null
        } else {
            try {
                Gson().fromJson(str, LatLng::class.java)
            } catch (err: Throwable) {
                null
            }
        }
    }

    override fun setLastLocation(latLng: LatLng?) {
        // A null location is serialized as the text "null", which is not empty, so the getter
        // parses it back to null.
        val json = Gson().toJson(latLng)
        prefEditor.putString(LAST_LOCATION_PREF_KEY, json)
        prefEditor.apply()
    }

    override fun getAuthTokenCached(): User? {
        val cachedToken = pref.getString(USER_PREF_KEY, null)
        return if (cachedToken.isNullOrBlank()) {
            null
        } else {
            Gson().fromJson(cachedToken, User::class.java)
        }
    }

    override fun putAuthTokenToCache(user: User?) {
        // Passing null stores "null", which the getter reads back as null.
        val token = Gson().toJson(user)
        prefEditor.putString(USER_PREF_KEY, token)
        prefEditor.apply()
    }

    override fun clearAuthToken() {
        // Putting null for a key removes it, so the getter's blank check returns null.
        prefEditor.putString(USER_PREF_KEY, null)
        prefEditor.apply()
    }

    override fun getDefaultRegion(): Region? {
        val region = pref.getString(REGION_PREF_KEY, null)
        return if (region.isNullOrBlank()) {
            null
        } else {
            Gson().fromJson(region, Region::class.java)
        }
    }

    override fun setDefaultRegion(region: Region) {
        prefEditor.putString(REGION_PREF_KEY, Gson().toJson(region))
        prefEditor.apply()
    }

    override fun getManualRegion(): Region? {
        val region = pref.getString(REGION_MANUAL_PREF_KEY, null)
        return if (region.isNullOrBlank()) {
            null
        } else {
            Gson().fromJson(region, Region::class.java)
        }
    }

    override fun setManualRegion(region: Region) {
        prefEditor.putString(REGION_MANUAL_PREF_KEY, Gson().toJson(region))
        prefEditor.apply()
    }

    override fun saveWhatsNewVersion(versionCode: Int) {
        prefEditor.putInt(WHATS_NEW_VERSION_PREF_KEY, versionCode)
        prefEditor.apply()
    }

    override fun getWhatsNewVersion(): Int {
        // 0 means no version has been recorded yet.
        return pref.getInt(WHATS_NEW_VERSION_PREF_KEY, 0)
    }

    override fun setShownMultisearchHintScreen(data: Boolean) {
        prefEditor.putBoolean(MULTISEARCH_HINT_SCREEN_PREF_KEY, data)
        prefEditor.apply()
    }

    override fun isShownMultisearchHintScreen(): Boolean {
        return pref.getBoolean(MULTISEARCH_HINT_SCREEN_PREF_KEY, false)
    }

    override fun getLastSyncDate(): Long {
        // Returns 0 when the key is absent, which is the same value the clear method writes.
        return pref.getLong(SYNC_PREF_KEY, 0L)
    }

    override fun saveLastSyncDate(time: Long) {
        with(pref.edit()) {
            putLong(SYNC_PREF_KEY, time)
            apply()
        }
    }

    override fun clearLastSyncDate() {
        with(pref.edit()) {
            putLong(SYNC_PREF_KEY, 0L)
            apply()
        }
    }

    override fun isCollapsingToolbar(): Boolean {
        // The key comes from a string resource. If the setting was never stored, the toolbar
        // counts as collapsing.
        return pref.getBoolean(context.getString(R.string.pref_collapsingtoolbar_key), true)
    }

    override fun isSaveLastRegion(): Boolean {
        return pref.getBoolean(context.getString(R.string.pref_save_region_key), false)
    }
}
