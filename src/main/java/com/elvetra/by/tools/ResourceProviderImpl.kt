/*
 * Implements ResourceProvider by forwarding each lookup to the injected Context, so callers
 * resolve strings, colors, the package name and the device id without holding a Context.
 */
package com.elvetra.by.tools

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.elvetra.common.api.providers.ResourceProvider
import javax.inject.Inject

/** Reads resources and device facts from the application context. */
class ResourceProviderImpl @Inject constructor(private val context: Context) : ResourceProvider {

    override fun getString(res: Int): String = context.getString(res)

    /**
     * The spread operator passes args as separate format arguments; without it the whole array
     * would become one argument.
     */
    override fun getString(res: Int, vararg args: Any): String = context.getString(res, *args)

    /**
     * The resource array is copied into a List.
     */
    override fun getStringArray(res: Int): List<String> = context.resources.getStringArray(res).toList()

    override fun getColor(res: Int): Int = ContextCompat.getColor(context, res)

    override val packageName: String
        get() = context.packageName

    /**
     * A missing ANDROID_ID comes back as an empty string through orEmpty, so this property never
     * returns null.
     */
    @get:SuppressLint("HardwareIds")
    override val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
