/*
 * Room converter that stores a FoundDrugMulti list as Gson JSON text. The TypeToken keeps the
 * element type, so Gson returns FoundDrugMulti objects rather than maps.
 */
package com.elvetra.by.data.database.converter

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug

class FoundDrugMultiConverter {

    @TypeConverter
    fun valueFrom(value: String?): List<FoundPharmacyMultidrug.FoundDrugMulti> {
        // Null, empty and unparsable text all read as an empty list, never null.
        if (value.isNullOrEmpty()) return ArrayList()
        return try {
            val gson = GsonBuilder().create()
            val typeOfT = object : TypeToken<List<FoundPharmacyMultidrug.FoundDrugMulti>>() {}.type
            gson.fromJson(value, typeOfT)
        } catch (throwable: Throwable) {
            ArrayList()
        }
    }

    @TypeConverter
    fun valueTo(value: List<FoundPharmacyMultidrug.FoundDrugMulti>?): String {
        // Null is stored as an empty string, which valueFrom reads back as an empty list, so null
        // does not survive a round trip.
        if (value == null) return ""
        return try {
            val gson = GsonBuilder().create()
            gson.toJson(value)
        } catch (throwable: Throwable) {
            ""
        }
    }
}
