/*
 * Reads a dimension theme attribute as whole pixels, falling back to 0 when the theme does not
 * define it.
 */
package com.elvetra.core.ui.extension

import android.content.Context

import androidx.annotation.AttrRes

fun Context.dimensionFromAttribute(@AttrRes attribute: Int): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(attribute))
    val value = typedArray.getDimensionPixelSize(0, 0)
    typedArray.recycle()

    return value
}
