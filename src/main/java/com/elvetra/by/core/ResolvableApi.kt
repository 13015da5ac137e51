/*
 * Contract for starting resolution of a failure from an activity.
 */
package com.elvetra.by.core

import android.app.Activity

interface ResolvableApi {
    fun startResolutionForResult(activity: Activity, resultCode: Int, throwable: Throwable)
}
