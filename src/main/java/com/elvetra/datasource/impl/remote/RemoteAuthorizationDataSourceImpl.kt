/*
 * Wraps five remote authentication calls (token request, sign-in, sign-up, email code verification
 * and user-key lookup) in ResultWrapper results. Each method makes its ApiService call and hands
 * the result to processRequest. It also passes a lambda that maps the list processRequest supplies
 * into a domain model and keeps the first element. Host-lookup, timeout and argument exceptions
 * each become a matching Failure.NetworkFailure, and any other exception becomes
 * NetworkConnection, so callers get failures as values.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.AuthDataModel
import com.elvetra.datasource.api.model.UserAuthModel
import com.elvetra.datasource.api.model.VerificationModel
import com.elvetra.datasource.api.remote.RemoteAuthorizationDataSource
import com.elvetra.datasource.impl.mapper.VerificationMapper
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

/**
 * Holds no mutable state; verificationMapper is used only by the two verification methods.
 */
internal class RemoteAuthorizationDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val verificationMapper: VerificationMapper,
) : RemoteAuthorizationDataSource {
    /**
     * Returns an AuthDataModel built from the token response. For example, an item with null
     * accessToken and null refreshToken becomes AuthDataModel("", 0L).
     */
    override suspend fun authorization(
        login: String,
        password: String,
    ): ResultWrapper<Failure, AuthDataModel> {
        // The first matching catch wins, so the two specific IOException subclasses must stay
        // ahead of the Exception branch or they would be reported as NetworkConnection.
        return try {
            processRequest(apiService.getAccessToken(login, password)) {
                // Every item is mapped but only the first is kept; on an empty list first() throws
                // NoSuchElementException, which, if it escapes processRequest, lands in the
                // generic Exception branch.
                it.map { items ->
                    AuthDataModel(
                        accessToken = items.accessToken.orEmpty(),
                        refreshToken = items.refreshToken ?: 0L,
                    )
                }.first()
            }
        } catch (ex: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (ex: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (ex: IllegalArgumentException) {
            // Keeps the exception's message for the caller; a null message becomes an empty
            // string.
            ResultWrapper.Error(Failure.NetworkFailure.Error(ex.message.orEmpty()))
        } catch (ex: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }

    /**
     * Only userKey is kept from the response; a null key becomes an empty string rather than an
     * error.
     */
    override suspend fun userAuthorization(
        email: String,
        password: String,
    ): ResultWrapper<Failure, UserAuthModel> {
        return try {
            processRequest(apiService.auth(email, password)) {
                it.map { items ->
                    UserAuthModel(items.userKey.orEmpty())
                }.first()
            }
        } catch (ex: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (ex: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (ex: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(ex.message.orEmpty()))
        } catch (ex: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }

    /**
     * Uses the same mapping as userAuthorization, so sign-up and sign-in both yield a
     * UserAuthModel holding just the user key.
     */
    override suspend fun userRegistration(
        name: String,
        email: String,
        password: String,
    ): ResultWrapper<Failure, UserAuthModel> {
        return try {
            processRequest(apiService.signUpUser(name, email, password)) {
                it.map { items -> UserAuthModel(items.userKey.orEmpty()) }.first()
            }
        } catch (ex: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (ex: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (ex: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(ex.message.orEmpty()))
        } catch (ex: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }

    /**
     * Conversion is delegated to verificationMapper, and the first mapped item is returned.
     */
    override suspend fun sendEmailVerificationCode(
        userKey: String,
        code: String,
    ): ResultWrapper<Failure, VerificationModel> {
        return try {
            processRequest(apiService.verifyEmail(code, userKey)) { list ->
                list.map { verificationMapper.map(it) }.first()
            }
        } catch (ex: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (ex: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (ex: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(ex.message.orEmpty()))
        } catch (ex: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }

    /**
     * Follows the same path as sendEmailVerificationCode and returns the same model type; only the
     * endpoint and its argument differ.
     */
    override suspend fun getUserKey(email: String): ResultWrapper<Failure, VerificationModel> {
        return try {
            processRequest(apiService.getUserKey(email)) { list ->
                list.map { verificationMapper.map(it) }.first()
            }
        } catch (ex: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (ex: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (ex: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(ex.message.orEmpty()))
        } catch (ex: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }
}
