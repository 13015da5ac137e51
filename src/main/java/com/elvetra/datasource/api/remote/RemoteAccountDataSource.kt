/*
 * Declares the suspend calls that read, save and delete a user's account on a remote source. All
 * but the email lookup take a userKey, and most return a ResultWrapper that holds either a Failure
 * or the value.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteAccountDataSource {
    /**
     * Unlike the other calls, this one returns nothing, so the caller gets no Failure value back
     * from it.
     */
    suspend fun refreshVerificationCode(userKey: String)
    suspend fun userAccount(
        userKey: String,
        isSavePassword: Boolean
    ): ResultWrapper<Failure, UserAccountDataModel>

    suspend fun saveUserAccount(
        userKey: String,
        name: String,
        phone: String,
        drugs: Set<String>,
        pharmacies: Set<String>,
        waitDrugs: Set<String>
    ): ResultWrapper<Failure, Any>

    suspend fun deleteAccount(userKey: String): ResultWrapper<Failure, Any>
    suspend fun getUserKeyByEmail(email: String): ResultWrapper<Failure, String>
}
