/*
 * Gives code outside the UI access to strings, string arrays, colors and app identifiers without
 * holding a Context.
 */
package com.elvetra.common.api.providers

import android.annotation.SuppressLint
import androidx.annotation.StringRes

interface ResourceProvider {

    fun getString(res: Int): String

    fun getStringArray(res: Int): List<String>

    /**
     * Suppresses lint's resource type check, because the id arrives as a plain Int.
     */
    @SuppressLint("ResourceType")
    fun getColor(res: Int): Int

    fun getString(@StringRes res: Int, vararg args: Any): String

    val packageName: String

    val deviceId: String
}
