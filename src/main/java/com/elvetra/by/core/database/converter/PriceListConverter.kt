/*
 * Serializes FoundPharmacy's list of Price entries to JSON text with Gson and reads it back.
 */
package com.elvetra.by.core.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvetra.by.core.database.entity.FoundPharmacy

class PriceListConverter {

    @TypeConverter
    fun valueFrom(value: String?): List<FoundPharmacy.Price> {
        if (value.isNullOrEmpty()) return emptyList()
        return try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Price objects for the list.
            Gson().fromJson(value, object : TypeToken<List<FoundPharmacy.Price>>() {}.type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    @TypeConverter
    fun valueTo(value: List<FoundPharmacy.Price>?): String? {
        // A null list is stored as null, while an empty list becomes "[]".
        if (value == null) return null
        return try {
            Gson().toJson(value)
        } catch (e: Exception) {
            null
        }
    }
}
