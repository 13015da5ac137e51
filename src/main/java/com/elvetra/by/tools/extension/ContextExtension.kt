/*
 * Activity and Context helpers for colors, the soft keyboard, status bar and toolbar heights,
 * vibration, phone calls, network state, cache files and the Play services check. Several of them
 * wrap platform calls in try/catch and fall back to doing nothing or returning false rather than
 * throwing.
 */
package com.elvetra.by.tools.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import java.io.InputStream

fun Context.getCompatColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Activity.hideSoftKeyboard() {
    try {
        // The window is set to keep the keyboard hidden, and any exception is ignored.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    } catch (e: Exception) {
        //ignore
    }
}

fun AppCompatActivity.getStatusBarHeight(): Int {
    var result: Int = 0
    // Looks up the platform's status_bar_height dimen by name; an id of 0 means it was not found,
    // so the height stays 0.
    val resourceID = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceID > 0) {
        result = resources.getDimensionPixelSize(resourceID)
    }
    return result
}

fun AppCompatActivity.getToolbarHeight(): Int {
    val tv = TypedValue()
    val toolbarHeight: Int = 0
    // Resolves actionBarSize from the theme and converts that complex dimension to pixels with the
    // display metrics; the result is 0 if the attribute does not resolve.
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        toolbarHeight + TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else {
        toolbarHeight
    }
}

fun Context.doVibrate() {
    try {
        // API 26 and above use a 25 ms one-shot effect at amplitude 10 on the 1-255 scale; older
        // versions use the plain 25 ms overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(25, 10))
        } else {
            (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(25)
        }
    } catch (e: Exception) {
        //ignore
    }
}

/**
 * Starts a direct call to "tel:" plus the number in a new task; if it cannot be started, for
 * example without the call permission, nothing happens.
 */
@SuppressLint("MissingPermission")
fun Activity.doCall(phone: String) {
    try {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        callIntent.data = Uri.parse("tel:" + phone)
        startActivity(callIntent)
    } catch (e: Exception) {
        //ignore
    }
}

fun Context.checkNetworkConnection(): Boolean {
    return try {
        val client = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is read twice, and a null result means there is no active network, so
        // the function returns false.
        client.activeNetworkInfo != null && client.activeNetworkInfo!!.isConnected
    } catch (e: Exception) {
        false
    }
}

fun Context.getCacheDirectory(): File {
    var dir: File? = null
    // External cache is used when storage is mounted and externalCacheDir is not null; otherwise
    // the internal cacheDir is used, so the result is never null.
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        externalCacheDir?.let { dir = File(it.absolutePath) }
    }
    if (dir == null) {
        dir = File(cacheDir.absolutePath)
    }
    return dir!!
}

fun Context.putToCache(key: Int, ins: InputStream): String {
    val dir = getCacheDirectory()
    // The file name is the key's decimal text, so key 42 gives <cacheDir>/42, and equal keys map
    // to the same path.
    val file = File(dir.toString() + File.separator + key)
    ins.toFile(file)
    return file.absolutePath
}

fun Context.isGooglePlayServicesAvailable(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)
    // Only SUCCESS counts; any other status, such as an update being required, gives false.
    return (result == ConnectionResult.SUCCESS)
}
