/*
 * Turns a nullable Date into a short relative label for display, taking localized strings and
 * format patterns from ResourceProvider.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.ui.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Formats the date as "today"/"yesterday" (with time if set), otherwise as month and day.
fun Date?.awesome(resourcesProvider: ResourceProvider): String {
    // A null date yields an empty string rather than a label.
    if (this == null) return ""
    val calendar = Calendar.getInstance()
    val today = calendar.get(Calendar.DAY_OF_YEAR)
    val todayYear = calendar.get(Calendar.YEAR)
    // Stepping back a day through Calendar handles year boundaries. On January 1, yesterday is day
    // 365 or 366 of the previous year, which is why the year is compared along with the day.
    calendar.add(Calendar.DATE, -1)
    val yesterday = calendar.get(Calendar.DAY_OF_YEAR)
    val yesterdayYear = calendar.get(Calendar.YEAR)
    calendar.time = this
    val dateDay = calendar.get(Calendar.DAY_OF_YEAR)
    val year = calendar.get(Calendar.YEAR)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val min = calendar.get(Calendar.MINUTE)
    val dateFormat = SimpleDateFormat(
        resourcesProvider.getString(R.string.HH_mm_format),
        Locale.getDefault()
    )
    val formatForResultText = dateFormat.format(this)
    return when {
        today == dateDay && todayYear == year -> {
            // Exactly midnight is treated as having no time. A date at 00:00 today prints only the
            // today label, while 09:30 today prints the today-at label followed by the formatted
            // time.
            if (hour == 0 && min == 0) resourcesProvider.getString(R.string.today)
            else "${resourcesProvider.getString(R.string.today_at)} $formatForResultText"
        }
        yesterday == dateDay && yesterdayYear == year -> {
            if (hour == 0 && min == 0) resourcesProvider.getString(R.string.yesterday)
            else "${resourcesProvider.getString(R.string.yesterday_at)} $formatForResultText"
        }
        else -> SimpleDateFormat(
            resourcesProvider.getString(R.string.MMMM_d_format),
            Locale.getDefault()
        ).format(this)
    }
}
