/*
 * Turns an optional date into a short display label from string resources: "today" or "yesterday",
 * with the time added unless it is exactly midnight, and a month-and-day string for any other
 * date.
 */
package com.elvetra.feature.search.impl

import android.annotation.SuppressLint
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.ui.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date?.awesome(resourcesProvider: ResourceProvider): String {
    if (this == null) return String()

    val now = Calendar.getInstance()
    // The year is compared too, so the same day of another year is not today, and yesterday is
    // found across New Year.
    val day = now.get(Calendar.DAY_OF_YEAR)
    val year = now.get(Calendar.YEAR)
    now.add(Calendar.DATE, -1)
    val yesterday = now.get(Calendar.DAY_OF_YEAR)
    val yesterdayYear = now.get(Calendar.YEAR)

    // The same Calendar is reused, so today and yesterday must be read before it is switched to
    // the given date.
    now.time = this
    val dateDay = now.get(Calendar.DAY_OF_YEAR)
    val dateYear = now.get(Calendar.YEAR)
    val hours = now.get(Calendar.HOUR_OF_DAY)
    val minutes = now.get(Calendar.MINUTE)
    @SuppressLint("SimpleDateFormat") val time = SimpleDateFormat(
        resourcesProvider.getString(R.string.HH_mm_format), Locale.getDefault()
    ).format(this)

    return when {
        day == dateDay && year == dateYear -> {
            // Exactly 00:00 counts as a date without a time and shows just the word; 00:01 today
            // would give the today_at text followed by the formatted time.
            if (hours == 0 && minutes == 0) {
                resourcesProvider.getString(R.string.today)
            } else {
                resourcesProvider.getString(R.string.today_at) + " " + time
            }
        }

        yesterday == dateDay && yesterdayYear == dateYear -> {
            if (hours == 0 && minutes == 0) {
                resourcesProvider.getString(R.string.yesterday)
            } else {
                resourcesProvider.getString(R.string.yesterday_at) + " " + time
            }
        }

        else -> {
            // Every other date, earlier or in the future, lands here and is shown without a time.
            SimpleDateFormat(
                resourcesProvider.getString(R.string.MMMM_d_format), Locale.getDefault()
            ).format(this)
        }
    }
}
