/*
 * Contract that supplies a share link and mail theme text, and opens the market page using a
 * Context.
 */
package com.elvetra.common.api.tools

import android.content.Context

interface HuaweiGoogleDeviceProvider {
    fun provideShareLink(): String
    fun mailTheme(): String
    fun openAppInMarket(context: Context)
}
