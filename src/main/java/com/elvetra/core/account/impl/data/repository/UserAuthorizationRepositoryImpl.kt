/*
 * Coordinates sign-in, sign-up and e-mail verification by calling the remote authorization source
 * and mirroring each outcome into the locally stored account. Each method reads the current local
 * account, copies it with changed fields and writes it back, so later calls see the updated
 * e-mail, key and auth flag. The map blocks both update local state and build the domain result
 * from the remote response.
 */
package com.elvetra.core.account.impl.data.repository

import com.elvetra.core.account.api.domain.repository.UserAuthorizationRepository
import com.elvetra.core.account.api.model.UserAuth
import com.elvetra.core.account.api.model.Verification
import com.elvetra.core.account.impl.data.mapper.VerificationModelMapper
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.remote.RemoteAuthorizationDataSource
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.map

import javax.inject.Inject

class UserAuthorizationRepositoryImpl @Inject constructor(
    private val remoteAuthorizationDataSource: RemoteAuthorizationDataSource,
    private val localAccountDataSource: LocalAccountDataSource,
    private val verificationModelMapper: VerificationModelMapper,
) : UserAuthorizationRepository {
    override suspend fun userAuthorization(
        email: String,
        password: String,
        isSavePassword: Boolean
    ): ResultWrapper<Failure, UserAuth> {
        // The e-mail is stored before the request, so it persists even if sign-in fails;
        // sendEmailVerificationCode later reads it to look up a key.
        localAccountDataSource.account = localAccountDataSource.account.copy(email = email)
        return remoteAuthorizationDataSource.userAuthorization(
            email,
            password
        ).map {
            val userKey = it.userKey
            // Re-reads account rather than reusing an earlier copy, so the e-mail written above is
            // kept alongside the new key and flags.
            localAccountDataSource.account = localAccountDataSource.account.copy(
                userKey = userKey,
                isAuth = true,
                isSavePassword = isSavePassword
            )
            UserAuth(userKey = userKey)
        }
    }

    override suspend fun userSinUp(
        name: String,
        email: String,
        password: String
    ): ResultWrapper<Failure, UserAuth> {
        return remoteAuthorizationDataSource.userRegistration(name, email, password).map {
            val userKey = it.userKey
            // Sign-up stores e-mail and key but leaves isAuth unchanged; a successful e-mail code
            // check sets it to true later.
            localAccountDataSource.account = localAccountDataSource.account.copy(email = email, userKey = userKey)
            UserAuth(userKey = userKey)
        }
    }

    override suspend fun sendEmailVerificationCode(code: String): ResultWrapper<Failure, Verification> {
        // With no stored key, fetch it by e-mail and keep it locally ("" when the request fails)
        val userKey = localAccountDataSource.account.userKey.ifEmpty {
            val email = localAccountDataSource.account.email
            val result = remoteAuthorizationDataSource.getUserKey(email)
            // A non-success result yields an empty key, which is also stored, so the next call
            // runs this lookup again.
            val remoteKey = if (result is ResultWrapper.Success) result.data.userKey else ""
            localAccountDataSource.account = localAccountDataSource.account.copy(userKey = remoteKey)
            remoteKey
        }
        return remoteAuthorizationDataSource.sendEmailVerificationCode(
            userKey,
            code
        ).map {
            // A successful code check marks the account as authorized; the mapped Verification is
            // what the caller receives.
            localAccountDataSource.account = localAccountDataSource.account.copy(isAuth = true)
            verificationModelMapper.map(it)
        }
    }
}
