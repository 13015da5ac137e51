/*
 * Fills the receiver layout with a pharmacy's weekly opening hours. addDays inflates one
 * view_work_time row per weekday, starting with Monday, and sets each row's hours through
 * makeWorkTitle, which replaces certain literal strings with localized texts. The row for the
 * current day is tinted with the brand color.
 */
package com.elvetra.by.features.map

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elvetra.by.R
import com.elvetra.common.api.R.string as CommonApi
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.core.ui.R as CoreUiR
import java.util.Calendar
import java.util.TimeZone

/**
 * Функция добавляет время работы аптеки
 */
fun LinearLayout.addDays(pharmacy: PharmacyModel) {
    val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
    // Текущий день недели
    val myWeekDay = when (calendar.get(Calendar.DAY_OF_WEEK)) {
        2 -> 1
        3 -> 2
        4 -> 3
        5 -> 4
        6 -> 5
        7 -> 6
        1 -> 7
        else -> 0
    }
    // Each call appends seven more rows and keeps the layout's existing children.
    for (i in 1..7) {
        // The row is inflated without a parent and attached afterwards by addView.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_work_time, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.tvTitle)
        val tvMsg = inflate.findViewById<TextView>(R.id.tvMsg)
        when (i) {
            1 -> {
                tvTitle.text = context.getString(CoreUiR.string.title_mon)
                tvMsg.text = context.makeWorkTitle(pharmacy.mon)
            }
            2 -> {
                tvTitle.text = context.getString(CoreUiR.string.title_tue)
                tvMsg.text = context.makeWorkTitle(pharmacy.tue)
            }
            3 -> {
                tvTitle.text = context.getString(CoreUiR.string.title_wed)
                tvMsg.text = context.makeWorkTitle(pharmacy.wed)
            }
            4 -> {
                tvTitle.text = context.getString(CoreUiR.string.title_thu)
                tvMsg.text = context.makeWorkTitle(pharmacy.thu)
            }
            5 -> {
                tvTitle.text = context.getString(CoreUiR.string.title_fri)
                tvMsg.text = context.makeWorkTitle(pharmacy.fri)
            }
            6 -> {
                tvTitle.text = context.getString(CoreUiR.string.title_sat)
                tvMsg.text = context.makeWorkTitle(pharmacy.sat)
            }
            7 -> {
                tvTitle.text = context.getString(CoreUiR.string.title_sun)
                tvMsg.text = context.makeWorkTitle(pharmacy.sun)
            }
        }
        // Only the row whose index equals the converted current day gets the brand color; the
        // other rows keep the layout's own colors.
        if (i == myWeekDay) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.brand))
            tvMsg.setTextColor(ContextCompat.getColor(context, R.color.brand))
        }
        this.addView(inflate)
    }
}

/**
 * Uses exact string comparison, so only the literal values below are replaced; any other spelling
 * or spacing falls through and the raw hours text is shown.
 */
private fun Context.makeWorkTitle(workTime: String): String {
    return if (workTime == "8.00-8.00" || workTime == "08.00-08.00") {
        this.getString(CommonApi.title_pharmacy_24_hours)
    } else if (workTime == "1000-1000") {
        this.getString(CommonApi.title_pharmacy_weekend)
    } else {
        workTime
    }
}
