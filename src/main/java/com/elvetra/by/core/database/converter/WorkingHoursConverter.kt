/*
 * Converts arrays of Pharmacy.WorkingHours to JSON text with Gson and back, catching any Throwable
 * and returning null.
 */
package com.elvetra.by.core.database.converter

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elvetra.by.core.database.entity.Pharmacy

class WorkingHoursConverter {

    @TypeConverter
    fun valueFrom(value: String?): Array<Pharmacy.WorkingHours>? {
        // Only null is short-circuited here, unlike the other converters; an empty string goes on
        // to Gson.
        if (value == null) return null

        return try {
            GsonBuilder().create().fromJson(value, object : TypeToken<Array<Pharmacy.WorkingHours>>() {}.type)
        } catch (e: Throwable) {
            null
        }
    }

    @TypeConverter
    fun valueTo(value: Array<Pharmacy.WorkingHours>?): String? {
        // An empty array is stored as null, so it reads back as null rather than as an empty
        // array.
        if (value == null || value.isEmpty()) return null

        return try {
            GsonBuilder().create().toJson(value)
        } catch (e: Throwable) {
            null
        }
    }
}
