package com.elvetra.by.data.database.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Dates are stored as epoch milliseconds; null stays null both ways.
 */
class DateConverter {

    @TypeConverter
    fun valueFrom(value: Long?): Date? {
        return if (value == null) null else Date(value)
    }

    @TypeConverter
    fun valueTo(date: Date?): Long? {
        return date?.time
    }
}
