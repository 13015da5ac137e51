/*
 * Parses strings to dates and formats dates by pattern. Parsing uses SimpleDateFormat.parse, which
 * throws ParseException on text it cannot read rather than returning null.
 */
package com.elvetra.tools.extension

import android.text.format.DateFormat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.getDateByFormat(format: String): Date? =
    getDateByFormat(format, Locale.getDefault())
fun String.getDateByFormat(format: String, locale: Locale): Date? =
    SimpleDateFormat(format, locale).parse(this)

fun Date.dateToString(pattern: String) = DateFormat.format(pattern, this).toString()
