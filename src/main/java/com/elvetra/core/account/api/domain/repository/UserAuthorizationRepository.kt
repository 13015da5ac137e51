/*
 * Contract for signing in, registering and submitting an email verification code. Each call
 * suspends and returns a ResultWrapper that holds a Failure or the auth or verification model.
 */
package com.elvetra.core.account.api.domain.repository

import com.elvetra.core.account.api.model.UserAuth
import com.elvetra.core.account.api.model.Verification
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface UserAuthorizationRepository {

    suspend fun userAuthorization(email: String, password: String, isSavePassword: Boolean): ResultWrapper<Failure, UserAuth>

    suspend fun userSinUp(name: String, email: String, password: String): ResultWrapper<Failure, UserAuth>
    suspend fun sendEmailVerificationCode(code: String): ResultWrapper<Failure, Verification>

}
