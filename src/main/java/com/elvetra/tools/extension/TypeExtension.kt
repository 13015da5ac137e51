/*
 * Null-tolerant conversions between strings, dates and numbers. Parsers return null or zero
 * instead of throwing, and each number formatter returns an empty string, or "0" for booking
 * counts, when given null or zero.
 */
package com.elvetra.tools.extension

import android.util.Patterns

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

const val emptyString: String = ""
fun String?.isValidEmail(): Boolean = !this.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
/**
 * Spaces are removed and a comma becomes the decimal point, so "1 234,5" gives 1234.5f, and any
 * unparseable text gives 0f.
 */
fun String?.float(): Float = if (this.isNullOrEmpty()) 0f else replace(" ", "").replace(',', '.').toFloatOrNull() ?: 0f
/**
 * Reads the date as yyyy-MM-dd in the default locale, and any parse exception gives null.
 */
fun String?.date_from_dd_yyyy_MM_dd(): Date? {
    if (this == null) return null
    val format = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return try {
        format.parse(this)
    } catch (e: Exception) { null }
}
fun String?.date_from_yyyy_MM_dd_HH_mm_ss(): Date? {
    if (this == null) return null
    val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return try {
        format.parse(this)
    } catch (e: Exception) { null }
}
/**
 * Formats the date the opposite way, as yyyy-MM-dd HH:mm:ss.
 */
fun Date?.date_from_yyyy_MM_dd_HH_mm_ss(): String? {
    if (this == null) return null
    val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return try {
        format.format(this)
    } catch (e: Exception) { null }
}
/** Non-extension forms of the two conversions above. */
@JvmName("dateFromString_yyyy_MM_dd_HH_mm_ss")
fun date_from_yyyy_MM_dd_HH_mm_ss(value: String?): Date? = value.date_from_yyyy_MM_dd_HH_mm_ss()
/**
 * Without the distinct JvmNames, these would compile to the same static signatures as the
 * extension functions above and clash.
 */
@JvmName("dateToString_yyyy_MM_dd_HH_mm_ss")
fun date_from_yyyy_MM_dd_HH_mm_ss(value: Date?): String? = value.date_from_yyyy_MM_dd_HH_mm_ss()
fun Float?.toCurrencyFormat(): String {
    if (this == null || this == 0F) return emptyString
    val df_symbols = DecimalFormatSymbols(Locale.getDefault())
    df_symbols.decimalSeparator = '.'
    df_symbols.groupingSeparator = ' '
    // The pattern has no grouping, so 1234.5 gives "1234.50".
    val df = DecimalFormat("0.00", df_symbols)
    return df.format(this)
}
fun Float?.toCountFormat(): String {
    if (this == null || this == 0F) return emptyString
    val df_symbols = DecimalFormatSymbols(Locale.getDefault())
    df_symbols.decimalSeparator = '.'
    df_symbols.groupingSeparator = ' '
    // Gives at most one decimal, so 3.0 gives "3" and 2.46 gives "2.5".
    val df = DecimalFormat("#.#", df_symbols)
    return df.format(this)
}
fun Float?.toBookingCountFormat(): String {
    // Unlike the other formatters, zero or null gives "0" here, and up to two decimals are kept.
    if (this == null || this == 0F) return "0"
    val df_symbols = DecimalFormatSymbols(Locale.getDefault())
    df_symbols.decimalSeparator = '.'
    df_symbols.groupingSeparator = ' '
    val df = DecimalFormat("#.##", df_symbols)
    return df.format(this)
}
fun Float?.toKmFormat(): String {
    if (this == null || this == 0F) return emptyString
    val df_symbols = DecimalFormatSymbols(Locale.getDefault())
    df_symbols.decimalSeparator = '.'
    df_symbols.groupingSeparator = ' '
    val df = DecimalFormat("#.#", df_symbols)
    return df.format(this)
}
fun Int?.toCurrencyFormat(showDecimal: Boolean = true, showSymbol: Boolean = true): String {
    if (this == null || this == 0) return emptyString
    // This uses the currency format of the default locale.
    val df = (NumberFormat.getCurrencyInstance() as DecimalFormat)
    if (!showDecimal) df.maximumFractionDigits = 0
    if (!showSymbol) {
        val symbols = df.decimalFormatSymbols
        symbols.currencySymbol = ""
        // getDecimalFormatSymbols returns a copy, so the edited symbols have to be set back on the
        // format.
        df.decimalFormatSymbols = symbols
    }
    return df.format(this)
}
