/*
 * A Room converter pair stores a Date as its epoch-millisecond Long and reads it back, passing
 * null through unchanged.
 */
package com.elvetra.by.core.database.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun valueFrom(value: Long?) : Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun valueTo(date: Date?) : Long? {
        return date?.time
    }

}
