/*
 * Room converter that stores an array of Pharmacy.WorkingHours as Gson JSON text, with the
 * TypeToken giving Gson the element type. Failures while reading or writing are logged as Answers
 * custom events with the value and become null.
 */
package com.elvetra.by.data.database.converter

import androidx.room.TypeConverter
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elvetra.by.domain.entity.Pharmacy

class WorkingHoursConverter {

    @TypeConverter
    fun valueFrom(value: String?): Array<Pharmacy.WorkingHours>? {
        return try {
            value?.let {
                val gson = GsonBuilder().create()
                val typeOfT = object : TypeToken<Array<Pharmacy.WorkingHours>>() {}.type
                gson.fromJson(it, typeOfT)
            }
        } catch (throwable: Throwable) {
            Answers.getInstance().logCustom(CustomEvent("WorkingHoursConverter.valueFrom: $value"))
            null
        }
    }

    @TypeConverter
    fun valueTo(value: Array<Pharmacy.WorkingHours>?): String? {
        return try {
            // A null or empty array is stored as NULL, so an empty array reads back as null rather
            // than as an empty array.
            if (value.isNullOrEmpty()) null else {
                val gson = GsonBuilder().create()
                gson.toJson(value)
            }
        } catch (throwable: Throwable) {
            Answers.getInstance().logCustom(CustomEvent("WorkingHoursConverter.valueTo: $value"))
            null
        }
    }
}
