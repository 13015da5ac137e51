/*
 * Persists the signed-in account, a separate local account and the last known location as
 * SharedPreferences strings. Both account properties turn UserAccountDataModel into JSON with
 * Gson, and fall back to an unauthorized default with isSavePassword true when nothing is stored.
 * Writing account also overwrites the local account whenever the new value is unauthorized, so the
 * two keys share state. The location is kept as two decimal strings that the pair property parses
 * on every read.
 */
package com.elvetra.datasource.impl.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.tools.delegate.PreferencesDelegate
import javax.inject.Inject

internal class LocalAccountDataSourceImpl @Inject constructor(
    sharedPreferences: SharedPreferences
) : LocalAccountDataSource {


    override var account: UserAccountDataModel
        get() = if (accountData.isEmpty()) {
            UserAccountDataModel(isAuth = false, isSavePassword = true)
        } else {
            Gson().fromJson(accountData, UserAccountDataModel::class.java)
        }
        set(value) {
            // apply returns the JSON string itself, so accountData receives it and this inside the
            // block is the same text. For example, saving an account with isAuth false writes
            // identical JSON under both keys.
            accountData = Gson().toJson(value).apply {

                // An unauthorized account is also kept as the local one
                if (!value.isAuth) {
                    localAccountData = this
                }
            }
        }

    override var localAccount: UserAccountDataModel
        get() = if (localAccountData.isEmpty()) {
            UserAccountDataModel(isAuth = false, isSavePassword = true)
        } else {
            Gson().fromJson(localAccountData, UserAccountDataModel::class.java)
        }
        set(value) {
            localAccountData = Gson().toJson(value)
        }

    /**
     * Each coordinate is parsed from its stored string, so a never-set location reads back as
     * (0.0, 0.0) from DEFAULT_COORDINATES. Coordinates are stored as Double.toString text, for
     * example 53.9 becomes "53.9", which the getter parses back.
     */
    override var lastLocation: Pair<Double, Double>
        get() = Pair(lastLatitude.toDouble(), lastLongitude.toDouble())
        set(value) {
            lastLatitude = value.first.toString()
            lastLongitude = value.second.toString()
        }

    /**
     * The account getter tests this empty-string default to see whether anything was ever saved.
     */
    private var accountData: String by PreferencesDelegate(
        preferences = sharedPreferences,
        name = PREF_KEY_ACCOUNT_DATA,
        defValue = ""
    )

    private var localAccountData: String by PreferencesDelegate(
        preferences = sharedPreferences,
        name = PREF_KEY_LOCAL_ACCOUNT_DATA,
        defValue = ""
    )

    private var lastLongitude: String by PreferencesDelegate(
        preferences = sharedPreferences,
        name = PREF_KEY_LAST_LONGITUDE,
        defValue = DEFAULT_COORDINATES
    )

    private var lastLatitude: String by PreferencesDelegate(
        preferences = sharedPreferences,
        name = PREF_KEY_LAST_LATITUDE,
        defValue = DEFAULT_COORDINATES
    )

    private companion object {
        const val PREF_KEY_ACCOUNT_DATA = "account_data"
        const val PREF_KEY_LOCAL_ACCOUNT_DATA = "local_account_data"
        const val PREF_KEY_LAST_LONGITUDE = "last_longitude"
        const val PREF_KEY_LAST_LATITUDE = "last_latitude"
        const val DEFAULT_COORDINATES = "0.0"

    }

}
