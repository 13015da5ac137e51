/*
 * Exposes the access and refresh tokens as properties that PreferencesDelegate reads from and
 * writes to SharedPreferences, each under its own key.
 */
package com.elvetra.datasource.impl.local

import android.content.SharedPreferences
import com.elvetra.datasource.api.local.LocalAuthorizationDataSource
import com.elvetra.tools.delegate.PreferencesDelegate
import javax.inject.Inject

internal class LocalAuthorizationDataSourceImpl @Inject constructor(
    sharedPreferences: SharedPreferences
) : LocalAuthorizationDataSource {

    /**
     * Reads back as an empty string until a token is written.
     */
    override var accessToken: String by PreferencesDelegate(
        preferences = sharedPreferences,
        name = PREF_KEY_ACCESS_TOKEN,
        defValue = ""
    )

    /**
     * Stored as a Long. Reads back as the default 0 until a value is written.
     */
    override var refreshToken: Long  by PreferencesDelegate(
        preferences = sharedPreferences,
        name = PREF_KEY_REFRESH_TOKEN,
        defValue = 0
    )


    private companion object {
        const val PREF_KEY_ACCESS_TOKEN = "access_token"
        const val PREF_KEY_REFRESH_TOKEN = "refresh_token"

    }

}
