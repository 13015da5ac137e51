/*
 * Chainable put helpers: each stores the value and returns the same Bundle, while a null receiver
 * is left alone and null is returned.
 */
package com.elvetra.presentation.extension

import android.os.Bundle
import android.os.Parcelable

import java.util.ArrayList

fun Bundle?.putParcelableBuild(key: String, value: Parcelable?): Bundle? = this.also {
    it?.putParcelable(key, value)
}

fun <T : Parcelable> Bundle?.putParcelableArrayListBuild(key: String, value: ArrayList<T>): Bundle? = this.also {
        it?.putParcelableArrayList(key, value)
}
