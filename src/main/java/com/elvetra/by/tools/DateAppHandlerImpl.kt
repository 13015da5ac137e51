/*
 * Turns dates and pharmacy schedules into localized text through the resource provider. awesome
 * labels a date as today or yesterday, adding the time unless it is exactly midnight, and
 * otherwise gives the month and day. getWorkTimeMsg parses today's weekday schedule into opening
 * and closing hours, classifies the current moment as a HoursState and passes that state to
 * toMessage for the final text.
 */
package com.elvetra.by.tools

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.core.ui.R
import com.elvetra.datasource.api.model.getModeTitle
import com.elvetra.datasource.api.model.getNowTime
import com.elvetra.tools.api.WorkPharmacy
import com.elvetra.tools.extension.float as float_
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DateAppHandlerImpl @Inject constructor(private val resourcesProvider: ResourceProvider) : DateAppHandler {

    /**
     * The same calendar first reads today's day of year, then is reset to the given date.
     */
    override fun awesome(date: Date): String {
        val today = Calendar.getInstance()

        val todayDayYear = today.get(Calendar.DAY_OF_YEAR)
        val todayYear = today.get(Calendar.YEAR)
        // Stepping back one day gives yesterday's day and year, so on January 1 yesterday falls in
        // the previous year.
        today.add(Calendar.DATE, -1)
        val yesterdayDayYear = today.get(Calendar.DAY_OF_YEAR)
        val yesterdayYear = today.get(Calendar.YEAR)
        // The calendar now holds the given date, so the today and yesterday values must be read
        // before this line.
        today.time = date

        val dateDay = today.get(Calendar.DAY_OF_YEAR)
        val dateYear = today.get(Calendar.YEAR)

        val hours = today.get(Calendar.HOUR_OF_DAY)
        val minutes = today.get(Calendar.MINUTE)

        val mask = resourcesProvider.getString(R.string.HH_mm_format)
        val time = SimpleDateFormat(mask, Locale.getDefault()).format(date).toString()

        val todayStr = resourcesProvider.getString(R.string.today)
        val todayAt = resourcesProvider.getString(R.string.today_at)

        // The year is compared too, so the same calendar day in another year is not today.
        if (todayDayYear == dateDay && todayYear == dateYear) {
            // Exactly 00:00 is taken as a date with no time, so only the word is returned.
            if (hours == 0 && minutes == 0) {
                return todayStr
            } else {
                return "$todayAt $time"
            }
        } else if (yesterdayDayYear == dateDay && yesterdayYear == dateYear) {
            val yesterdayStr = resourcesProvider.getString(R.string.yesterday)
            val yesterdayAt = resourcesProvider.getString(R.string.yesterday_at)
            if (hours == 0 && minutes == 0) {
                return yesterdayStr
            } else {
                return "$yesterdayAt $time"
            }
        }
        // Any other day, earlier or later, gets the month-and-day format.
        val maskDate = resourcesProvider.getString(R.string.MMMM_d_format)
        return SimpleDateFormat(maskDate, Locale.getDefault()).format(date).toString()
    }

    private fun getWorkTime(model: WorkPharmacy): String {
        val today = Calendar.getInstance()
        today.time = Date()
        val dayOfWeek = today.get(Calendar.DAY_OF_WEEK)

        return getWeekWorkTime(model, dayOfWeek)
    }

    override fun getWorkTimeMsg(model: WorkPharmacy): String {
        return getPharmacyHourState(model).toMessage(resourcesProvider)
    }

    /**
     * An unexpected day gives an empty string, which getMode cannot split, so the state becomes
     * Weekend.
     */
    private fun getWeekWorkTime(workPharmacy: WorkPharmacy, day: Int): String = when (day) {
        Calendar.SUNDAY -> workPharmacy.sun
        Calendar.MONDAY -> workPharmacy.mon
        Calendar.TUESDAY -> workPharmacy.tue
        Calendar.WEDNESDAY -> workPharmacy.wed
        Calendar.THURSDAY -> workPharmacy.thu
        Calendar.FRIDAY -> workPharmacy.fri
        Calendar.SATURDAY -> workPharmacy.sat
        else -> ""
    }

    /**
     * Gives null hours for 1000-1000 or unparsable text, and 0 to 24 for both 08.00-08.00
     * spellings. Without a dash, indexOf returns -1 and substring throws, which the catch turns
     * into nulls.
     */
    private fun getMode(mode: String): Pair<Float?, Float?> {
        if (mode.equals("1000-1000", ignoreCase = true)) return null to null
        if (mode.equals("08.00-08.00", ignoreCase = true)) return 0f to 24f
        if (mode.equals("8.00-8.00", ignoreCase = true)) return 0f to 24f
        return try {
            // ":" becomes ".", so "09:00-21:00" parses as "09.00-21.00".
            val str = mode.replace(":", ".")
            val index = str.indexOf("-")
            str.substring(0, index).float_() to str.substring(index + 1).float_()
        } catch (e: Exception) {
            null to null
        }
    }

    /**
     * Checks run in order: the closed flag, then unparsable hours as Weekend, then 0 to 24 as
     * Hours24, and only then the clock. With 9 to 21, a time inside the range gives To with the
     * second modeTitle value, one before 9 gives From with the first value, and one after 21 gives
     * Close.
     */
    private fun getPharmacyHourState(model: WorkPharmacy): HoursState {
        if (!model.isOpen) {
            return HoursState.Close
        }

        val mode = getMode(getWorkTime(model))
        val modeTitle = getModeTitle(getWorkTime(model))
        val nowTime = getNowTime()

        val from = mode.first
        // A closing 0 with a non-zero opening means midnight, so 20.00-00.00 becomes 20 to 24.
        val to = if (mode.second == 0f && mode.first != 0f) 24f else mode.second

        if (from == null || to == null) {
            return HoursState.Weekend
        }

        if (from == 0f && to == 24f) {
            return HoursState.Hours24
        }

        return when {
            nowTime >= from && nowTime < to -> {
                HoursState.To(modeTitle.second ?: "")
            }

            // Hours that run past midnight, such as 20.00-02.00, are open after the start or
            // before the end.
            from > to && (nowTime >= from || nowTime < to) -> {
                HoursState.To(modeTitle.second ?: "")
            }

            nowTime < from -> {
                HoursState.From(modeTitle.first ?: "")
            }

            else -> {
                HoursState.Close
            }
        }
    }
}
