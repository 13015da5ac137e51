/*
 * Holds one pharmacy's listing, including per-day hour strings that satisfy WorkPharmacy, plus
 * extensions that decide from those strings whether it is open now. isOpen gets today's string
 * from getWorkTime, which maps the current Calendar weekday through getWeekWorkTime. It then
 * splits the string into bounds with getMode and compares getNowTime against them.
 */
package com.elvetra.datasource.api.model

import com.elvetra.tools.api.WorkPharmacy
import java.util.Calendar
import java.util.Date

data class DrugPharmacyDataModel(
    val pharmacyId: Int,
    val name: String,
    val address: String,
    val phone: List<String>,
    val lat: Double,
    val lng: Double,
    override val mon: String,
    override val tue: String,
    override val wed: String,
    override val thu: String,
    override val fri: String,
    override val sat: String,
    override val sun: String,
    val regionId: Int,
    val regionName: String,
    val is24: Int,
    val dateUpdate: String,
    val priceList: List<Price>,
    val reservationUrl: String,
    val isReservation: Boolean,
    val isPreferentialOrder: Boolean,
    val isDelivery: Boolean,
    override val isOpen: Boolean,
    val isFavorite: Boolean,
    val distance: Float,
    val workHour: String,
    val update: Date,
    val isOnlineOnly: Boolean = false
) : WorkPharmacy {

    data class Price(val price: String, val amount: String, val shelf: Long)
}

// day follows Calendar.DAY_OF_WEEK numbering (1 = Sunday .. 7 = Saturday)
fun DrugPharmacyDataModel.getWeekWorkTime(day: Int): String = when (day) {
    1 -> sun
    2 -> mon
    3 -> tue
    4 -> wed
    5 -> thu
    6 -> fri
    7 -> sat
    else -> ""
}

fun DrugPharmacyDataModel.getWorkTime(): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    return getWeekWorkTime(calendar.get(Calendar.DAY_OF_WEEK))
}

fun DrugPharmacyDataModel.isOpen(): Boolean {
    val nowTime = getNowTime()
    val workTime = getWorkTime()
    // Exactly one dash is required, so an empty or malformed string falls through to closed.
    if (workTime.isNotEmpty() && workTime.split("-").size == 2) {
        val (start, end) = getMode(workTime)
        if (start != null && end != null) {
            // a bound of 0 stands for midnight
            return when {
                // All comparisons are strict, so a time equal to a bound counts as closed.
                start == 0f -> nowTime > 0.01f && nowTime < end
                end == 0f -> nowTime > start && nowTime < 23.59f
                // Start after end means the hours cross midnight; with start 22 and end 6, a time
                // of 23 or 3 is open.
                start > end -> nowTime > start || nowTime < end
                else -> nowTime > start && nowTime < end
            }
        }
    }
    return false
}
