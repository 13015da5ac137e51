/*
 * Converts a map LatLng to a JSON string with Gson for storage and back. Null, empty or
 * unparseable input yields null instead of an exception.
 */
package com.elvetra.by.core.database.converter

import androidx.room.TypeConverter
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

class LatLngConverter {

    @TypeConverter
    fun valueFrom(value: String?): LatLng? {
        if (value.isNullOrEmpty()) return null
        return try {
            // A new Gson is built on each call, and malformed JSON is caught below and yields
            // null.
            Gson().fromJson(value, LatLng::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun valueTo(value: LatLng?): String? {
        if (value == null) return null
        return try {
            Gson().toJson(value)
        } catch (e: Exception) {
            null
        }
    }
}
