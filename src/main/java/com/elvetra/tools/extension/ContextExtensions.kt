/*
 * Context helpers that build and start platform intents for a phone call, a store page and a web
 * link, read network state, and derive a device identifier. Each helper reads system services or
 * starts activities straight from the receiver Context and keeps no state of its own, so a helper
 * can be called in any order. Failures are either swallowed or given a fallback, depending on the
 * helper.
 */
package com.elvetra.tools.extension

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager

import java.util.UUID

/**
 * On API 26 and above the result is the device IMEI, or a random UUID when reading it is not permitted;
 * below it, the Google services android_id or a
 * random UUID.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun Context.getAndroidId(): String {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    if (Build.VERSION.SDK_INT >= 26) {
        return try {
            telephonyManager.imei
        } catch (e: SecurityException) {
            UUID.randomUUID().toString()
        }
    } else {
        var androidId = UUID.randomUUID().toString()

        // The Google services content provider is queried with "android_id" passed as the
        // selection argument.
        val uri = Uri.parse("content://com.google.android.gsf.gservices")
        val selection = "android_id"
        val cursor = contentResolver?.query(
            uri,
            null,
            null,
            arrayOf(selection),
            null
        )

        // If there is no cursor, no first row or fewer than two columns, the random UUID set above
        // is returned unchanged.
        if (cursor == null || !cursor.moveToFirst() || cursor.columnCount < 2) {
            cursor?.close()

        } else {
            try {
                // Column 1 is read as a decimal long and returned in hex, so "255" becomes "ff".
                androidId = java.lang.Long.toHexString(java.lang.Long.parseLong(cursor.getString(1)))

            } catch (e: NumberFormatException) {
                // A value that is not a number gives an empty string rather than the UUID.
                androidId = ""
            } finally {
                // The cursor is closed on both the success path and the parse-failure path.
                cursor.close()
            }
        }

        return androidId
    }
}

fun Context.doCall(phone: String) = try {
    val callIntent = Intent(Intent.ACTION_CALL)
    // The new-task flag lets this start from a Context that is not an Activity.
    callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    callIntent.data = Uri.parse("tel:$phone")
    // Any exception is swallowed, such as a missing call permission or no handler, so the caller
    // never learns whether the dialer opened.
    startActivity(callIntent)
} catch (actEx: java.lang.Exception) {
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, capabilities is null and the result is false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

    return capabilities?.let {
        // Only Wi-Fi and cellular transports count, so a network using only another transport
        // reports false.
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    } ?: false
}

fun Context.openAppInMarket() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elvetra.by")))

    } catch (activityNotFoundException: ActivityNotFoundException) {
        // This falls back to the web store page when no app handles market links.
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvetra.by"))
        )
    }
}

fun Context.openLink(url: String) {
    try {
        val linkCorrect = if (url.startsWith("//")) {
            url.replace("//www", "https://www")
        } else {
            url
        }
        val httpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkCorrect))
        startActivity(httpIntent)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        activityNotFoundException.printStackTrace()
    }
}
