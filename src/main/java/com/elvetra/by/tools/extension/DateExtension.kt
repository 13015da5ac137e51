/*
 * Turns nullable Date values into display strings and shifts dates by whole days, using the
 * device's default locale and time zone through SimpleDateFormat, DateFormat and Calendar. Every
 * formatter returns an empty string for a null date. The relative formatter compares a date
 * against today and yesterday and picks its wording from string resources.
 */
package com.elvetra.by.tools.extension

import android.content.Context
import com.elvetra.core.ui.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////// DATE ////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

// Format
fun Date?.toTimeMinSecFormat(): String {
    // Only the minute and second fields are printed, so any hour part of the date is dropped.
    return this?.let { SimpleDateFormat("mm:ss", Locale.getDefault()).format(it) } ?: ""
}

fun Date?.toShortFormat(): String {
    return this?.let { DateFormat.getDateInstance(DateFormat.SHORT).format(it) } ?: ""
}

fun Date?.toMediumFormat(): String {
    return this?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) } ?: ""
}

fun Date?.toLongFormat(): String {
    return this?.let { DateFormat.getDateInstance(DateFormat.LONG).format(it) } ?: ""
}

fun Date?.toHHmmShortFormat(): String {
    // The time comes first, then a space and the locale's short date from toShortFormat.
    return this?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) + " " + it.toShortFormat() } ?: ""
}

fun Date.addDays(amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Calendar carries overflow into the month and year, and a negative amount moves the date
    // backwards.
    calendar.add(Calendar.DATE, amount)
    return calendar.time
}

fun Date?.awesome(context: Context): String {
    return this?.let {
        var result: String
        val calendar = Calendar.getInstance()
        val dayNow = calendar.get(Calendar.DAY_OF_YEAR)
        val yearNow = calendar.get(Calendar.YEAR)
        // Stepping the calendar back one day, rather than subtracting one from the day of year,
        // gives the right day and year when today is the first day of a year.
        calendar.add(Calendar.DATE, -1)
        val dayYesterday = calendar.get(Calendar.DAY_OF_YEAR)
        val yearYesterday = calendar.get(Calendar.YEAR)

        calendar.time = this
        val dayOfDate = calendar.get(Calendar.DAY_OF_YEAR)
        val yearOfDate = calendar.get(Calendar.YEAR)
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)

        val hhmm = SimpleDateFormat(context.getString(R.string.HH_mm_format), Locale.getDefault()).format(this)

        // A time of exactly 00:00 is shown as the bare day word with no time. A date one
        // calendar day earlier is treated the same way as "yesterday".
        if (dayNow == dayOfDate && yearNow == yearOfDate) {
            if (hours == 0 && minutes == 0) result = context.getString(R.string.today)
            else result = context.getString(R.string.today_at) + " " + hhmm
        } else if (dayYesterday == dayOfDate && yearYesterday == yearOfDate) {
            if (hours == 0 && minutes == 0) result = context.getString(R.string.yesterday)
            else result = context.getString(R.string.yesterday_at) + " " + hhmm
        } else {
            result = SimpleDateFormat(context.getString(R.string.MMMM_d_format), Locale.getDefault()).format(this)
        }
        result
    } ?: ""
}
