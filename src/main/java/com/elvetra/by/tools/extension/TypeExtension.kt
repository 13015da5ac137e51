/*
 * Parses strings into numbers and dates, checks URL and email validity, and formats numbers as
 * prices, distances and currency. The parsers return 0 or null instead of throwing, and the number
 * formatters return an empty string for null or zero.
 */
package com.elvetra.by.tools.extension

import android.location.Location
import android.util.Patterns
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////// STRING //////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

fun String?.isValidUrl(): Boolean {
    return !isNullOrEmpty() && Patterns.WEB_URL.matcher(this).matches()
}

fun String?.isValidEmail(): Boolean {
    return !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String?.float_(): Float {
    var result = 0f
    // Spaces are stripped and a comma becomes the decimal point, so "1 234,5" parses as 1234.5;
    // any unparseable text gives 0.
    if (!isNullOrEmpty()) result = this!!.replace(" ", "").replace(',', '.').toFloatOrNull() ?: 0f
    return result
}

fun String?.double_(): Double {
    var result = 0.0
    if (!isNullOrEmpty()) result = this!!.replace(" ", "").replace(',', '.').toDoubleOrNull() ?: 0.0
    return result
}

fun String.toIntNonException(): Int {
    // Any parse failure, such as "12a" or a value beyond Int range, returns 0, the same result as
    // a real "0".
    return try { Integer.parseInt(this) } catch (e: Exception) { 0 }
}

fun String?.date_from_dd_yyyy_MM_dd(): Date? {
    if (this == null) return null
    val dtFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var result: Date? = null
    // Parsing uses the default locale and returns null on failure, and DateFormat.parse may ignore
    // text after the matched pattern.
    try { result = dtFmt.parse(this) } catch (ignore: Exception) {}
    return result
}

fun String?.date_from_yyyy_MM_dd_HH_mm_ss(): Date? {
    if (this == null) return null
    val dtFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    var result: Date? = null
    try { result = dtFmt.parse(this) } catch (ignore: Exception) {}
    return result
}

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////// OTHER ///////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

// Float / Int
fun Float?.toCurrencyFormat(): String {
    return if (this == null || this == 0f) "" else {
        val locale = Locale.getDefault()
        val symbols = DecimalFormatSymbols(locale)
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ' '
        // The pattern always prints two decimals with a dot, so 1234.5f becomes "1234.50".
        val format = DecimalFormat("0.00", symbols)
        format.format(this)
    }
}

fun Float?.toKmFormat(): String {
    return if (this == null || this == 0f) "" else {
        val locale = Locale.getDefault()
        val symbols = DecimalFormatSymbols(locale)
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ' '
        // At most one decimal is kept and trailing zeros are dropped: 12.34f gives "12.3" and 5f
        // gives "5".
        val format = DecimalFormat("#.#", symbols)
        format.format(this)
    }
}

fun Int?.toCurrencyFormat(showDecimal: Boolean = true, showSymbol: Boolean = true): String {
    return if (this == null || this == 0) "" else {
        // The default locale's currency format is used; hiding the symbol blanks it but leaves the
        // locale's layout around it.
        val format = NumberFormat.getCurrencyInstance() as DecimalFormat
        if (!showDecimal) format.maximumFractionDigits = 0
        if (!showSymbol) {
            val symbols = format.decimalFormatSymbols
            symbols.currencySymbol = ""
            format.decimalFormatSymbols = symbols
        }
        format.format(this)
    }
}

// LatLng
fun LatLng?.calculateDistance(to: LatLng?): Float {
    val meters = if (this != null && to != null) {
        val results = FloatArray(3)
        // distanceBetween writes the distance in meters to index 0 and bearings to the later
        // slots; a null endpoint gives -1 instead.
        Location.distanceBetween(this.latitude, this.longitude, to.latitude, to.longitude, results)
        results[0]
    } else -1f
    return meters
}
