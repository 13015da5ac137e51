/*
 * Room converter that stores a LatLng as Gson JSON text and reads it back. Null or empty text maps
 * to null.
 */
package com.elvetra.by.data.database.converter

import androidx.room.TypeConverter
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

class LatLngConverter {

    @TypeConverter
    fun valueFrom(value: String?): LatLng? {
        return try {
            if (value.isNullOrEmpty()) null else Gson().fromJson(value, LatLng::class.java)
        } catch (e: Exception) {
            // Unparsable text is reported as an Answers custom event with the raw value, then read
            // as null instead of throwing.
            Answers.getInstance().logCustom(CustomEvent("LatLngConverter.valueFrom: $value"))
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
