/*
 * Declares suspend calls that sign in, register a user and verify an email against a remote
 * source. Each call wraps its result or a Failure in a ResultWrapper.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.AuthDataModel
import com.elvetra.datasource.api.model.UserAuthModel
import com.elvetra.datasource.api.model.VerificationModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteAuthorizationDataSource {

    /**
     * Takes a login rather than an email and yields an AuthDataModel, where userAuthorization
     * yields a UserAuthModel.
     */
    suspend fun authorization(
        login: String,
        password: String
    ): ResultWrapper<Failure, AuthDataModel>

    suspend fun userAuthorization(
        email: String,
        password: String
    ): ResultWrapper<Failure, UserAuthModel>

    suspend fun userRegistration(
        name: String,
        email: String,
        password: String
    ): ResultWrapper<Failure, UserAuthModel>

    suspend fun getUserKey(email: String): ResultWrapper<Failure, VerificationModel>

    /**
     * Needs the userKey along with the code, so the caller must already have a key, such as one
     * obtained from getUserKey.
     */
    suspend fun sendEmailVerificationCode(
        userKey: String,
        code: String): ResultWrapper<Failure, VerificationModel>
}
