/*
 * Provides null-tolerant Bundle setters that return the bundle for chaining, and a weighted blend
 * of two ARGB colors.
 */
package com.elvetra.by.tools.extension

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////// OTHER ///////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////

// Bundle
fun Bundle?.putParcelableBuild(key: String, value: Parcelable?) : Bundle? {
    // A null bundle is passed through as null, so a chain started on null stays null and stores
    // nothing.
    if (this == null) return null
    this.putParcelable(key, value)
    return this
}

fun Bundle?.putIntBuild(key: String, value: Int?) : Bundle? {
    if (this == null) return null
    // A null Int is stored as 0, and likewise a null Boolean as false, so absent and default
    // values look the same to whoever reads the bundle.
    this.putInt(key, value ?: 0)
    return this
}

fun Bundle?.putStringBuild(key: String, value: String?) : Bundle? {
    if (this == null) return null
    this.putString(key, value)
    return this
}

fun Bundle?.putBooleanBuild(key: String, value: Boolean?) : Bundle? {
    if (this == null) return null
    this.putBoolean(key, value ?: false)
    return this
}

fun <T : Parcelable> Bundle?.putParcelableArrayListBuild(key: String, value: ArrayList<T>) : Bundle? {
    if (this == null) return null
    this.putParcelableArrayList(key, value)
    return this
}

// Other
fun mixColors(color1: Int, color2: Int, percent: Float): Int {
    // Each channel is weighted separately: with percent 0.25, red 200 in color1 and 100 in color2
    // give 50 + 75 = 125, and toInt truncates any fraction.
    val alpha = Color.alpha(color1) * percent + Color.alpha(color2) * (1 - percent)
    val red = Color.red(color1) * percent + Color.red(color2) * (1 - percent)
    val green = Color.green(color1) * percent + Color.green(color2) * (1 - percent)
    val blue = Color.blue(color1) * percent + Color.blue(color2) * (1 - percent)
    return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
}
