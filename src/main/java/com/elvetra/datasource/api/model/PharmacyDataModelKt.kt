/*
 * Turns a pharmacy's weekday hours strings into an open flag and a display state for the current
 * moment. getWorkTime picks today's string through getWeekWorkTime, and getMode parses that string
 * into start and stop numbers. getModeTitle splits the same string into text, and getNowTime reads
 * the clock in the same number form. getPharmacyHourState and isOpen both run this chain against
 * the device's current time and default time zone.
 */
@file:JvmName("PharmacyDataModelKt")

package com.elvetra.datasource.api.model

import com.elvetra.tools.extension.float as float_
import java.util.Calendar
import java.util.Date

const val HOURS24_SIGN = "08.00-08.00"
const val HOURS24_SIGN_TOT = "8.00-8.00"
const val WEEKEND_SIGN = "1000-1000"

/**
 * day must be a Calendar.DAY_OF_WEEK constant; any other value yields an empty string, which both
 * callers treat as closed.
 */
fun PharmacyDataModel.getWeekWorkTime(day: Int): String {
    return when (day) {
        Calendar.MONDAY -> mon
        Calendar.TUESDAY -> tue
        Calendar.WEDNESDAY -> wed
        Calendar.THURSDAY -> thu
        Calendar.FRIDAY -> fri
        Calendar.SATURDAY -> sat
        Calendar.SUNDAY -> sun
        else -> ""
    }
}

fun PharmacyDataModel.getWorkTime(): String {
    val calendar = Calendar.getInstance().apply {
        time = Date()
    }
    return getWeekWorkTime(calendar.get(Calendar.DAY_OF_WEEK))
}

/**
 * Encodes the clock as hours plus minutes over 100, so 14:30 becomes 14.30 and 9:05 becomes 9.05.
 * Because minutes stay below 60, this sorts like real time and matches the dotted hour text parsed
 * by getMode.
 */
fun getNowTime(): Float {
    val calendar = Calendar.getInstance().apply {
        time = Date()
    }
    return calendar.get(Calendar.HOUR_OF_DAY).toFloat() + (calendar.get(Calendar.MINUTE).toFloat() / 100)
}

fun PharmacyDataModel.getTimeHoursPair() = getMode(getWorkTime())

fun PharmacyDataModel.getTimeHoursTitlePair() = getModeTitle(getWorkTime())

fun PharmacyDataModel.getPharmacyHourState(): PharmacyDataModel.HoursState {

    // Empty or malformed hours, the same ones isOpen rejects, show Close before any
    // parsing here.
    val workTime = getWorkTime()
    if (workTime.isEmpty() || (workTime.split("-").size != 2)) {
        return PharmacyDataModel.HoursState.Close
    }

    val nowTime = getNowTime()
    val timePair = getTimeHoursPair()

    val timePairTitle = getTimeHoursTitlePair()
    val startTimePairTitle = timePairTitle.first
    val stopTimePairTitle = timePairTitle.second

    val startTime = timePair.first
    val stopTime = timePair.second

    // Null bounds come from the weekend sign or a failed parse and end in Weekend. With
    // 09.00-21.00, a time of 8.30 gives From, 10.00 gives To and 22.00 gives Close.
    if ((startTime != null) && (stopTime != null)) {
        if ((startTime == 0f) && (stopTime == 24f)) {
            return PharmacyDataModel.HoursState.Hours24
        }

        // A stop of 0 after a nonzero start means midnight, so 20.00-00.00 compares as 20 to 24.
        // When the start still exceeds the stop, the range crosses midnight: with 20-8, the times
        // 23 and 7 count as inside.
        val fixStopTIme = if ((stopTime == 0f) && (startTime != 0f)) 24f else stopTime

        // в пределах рабочего времени
        return if (((nowTime >= startTime) && (nowTime < fixStopTIme)) ||
            ((startTime > fixStopTIme) && ((nowTime >= startTime) || (nowTime < fixStopTIme)))) {
            PharmacyDataModel.HoursState.To(stopTimePairTitle ?: "")
        } else {
            // до рабочего времени
            if ((nowTime < startTime)) {
                PharmacyDataModel.HoursState.From(startTimePairTitle ?: "")

            } else {
                PharmacyDataModel.HoursState.Close
            }
        }

    } else {
        // выходной день
        return PharmacyDataModel.HoursState.Weekend
    }

}


/**
 * Uses strict comparisons, so the exact start minute counts as closed. A start of 0 is open only
 * after 0.01, and a stop of 0 runs until 23.59.
 */
fun PharmacyDataModel.isOpen(): Boolean {

    val nowTime = getNowTime()
    val workTime = getWorkTime()

    if (workTime.isEmpty() || (workTime.split("-").size != 2)) {
        return false
    }

    val timePair = getMode(workTime)

    val startTime = timePair.first
    val stopTime = timePair.second

    if ((startTime != null) && (stopTime != null)) {
        return if (startTime == 0f) {
            (nowTime > 0.01f) && (nowTime < stopTime)
        } else {
            if (stopTime == 0f) {
                (nowTime > startTime) && (nowTime < 23.59f)
            } else if (startTime > stopTime) {
                (nowTime > startTime) || (nowTime < stopTime)
            } else {
                (nowTime > startTime) && (nowTime < stopTime)
            }
        }
    }
    return false
}

/**
 * The text left and right of the first dash becomes start and stop. A string without a dash stays
 * (null, null), as does any exception from parsing either side.
 */
fun getMode(mode: String): Pair<Float?, Float?> {
    var result = Pair<Float?, Float?>(null, null)
    when {
        mode.equals(WEEKEND_SIGN, true) -> result = Pair(null, null)

        mode.equals(HOURS24_SIGN, true) -> result = Pair(0f, 24f)
        mode.equals(HOURS24_SIGN_TOT, true) -> result = Pair(0f, 24f)
        else -> {
            // ":" becomes ".", so "09:00-21:00" parses as "09.00-21.00".
            val dotted = mode.replace(":", ".")
            val idx = dotted.indexOf("-")
            if (idx != -1) {
                try {
                    val start = dotted.substring(0, idx).float_()
                    val stop = dotted.substring(idx + 1).float_()
                    result = Pair(start, stop)
                } catch (e: Exception) {
                    return Pair(null, null)
                }
            }
        }
    }
    return result
}

fun getModeTitle(mode: String): Pair<String?, String?> {
    var result = Pair<String?, String?>(null, null)
    when {
        mode.equals(WEEKEND_SIGN, true) -> result = Pair(null, null)

        mode.equals(HOURS24_SIGN, true) -> result = Pair("0f", "24f")
        mode.equals(HOURS24_SIGN_TOT, true) -> result = Pair("0f", "24f")
        else -> {
            // Replacing one character with one keeps positions, so the dash index from the dotted
            // copy is valid for the original string, whose returned parts keep their colons.
            val idx = mode.replace(":", ".").indexOf("-")
            if (idx != -1) {
                try {
                    val start = mode.substring(0, idx)
                    val stop = mode.substring(idx + 1)
                    result = Pair(start, stop)
                } catch (e: Exception) {
                    return Pair(null, null)
                }
            }
        }
    }
    return result
}
