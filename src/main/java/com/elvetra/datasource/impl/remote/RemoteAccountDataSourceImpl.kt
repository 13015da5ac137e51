/*
 * Wraps the account calls of the remote API (fetch, save, delete, code refresh and key lookup by
 * email) so that network exceptions become ResultWrapper.Error values holding a Failure. Each
 * method calls apiService and passes the response to processRequest with a lambda that builds the
 * success value. Four of the five methods sort thrown exceptions through the same four catch
 * clauses. refreshVerificationCode has no catch clauses and returns nothing.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.datasource.api.remote.RemoteAccountDataSource
import com.elvetra.datasource.impl.mapper.UserAccountMapper
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.BaseRemoteDataSource
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Both dependencies come in through the injected constructor, and the class adds no fields of its
 * own.
 */
class RemoteAccountDataSourceImpl
@Inject constructor(
    private val apiService: ApiService,
    private val userAccountMapper: UserAccountMapper
) : BaseRemoteDataSource(), RemoteAccountDataSource {

    override suspend fun userAccount(
        userKey: String,
        isSavePassword: Boolean
    ): ResultWrapper<Failure, UserAccountDataModel> = try {
        val models = apiService.userAccount(userKey)
        models.processRequest {
            // The mapper gets isSavePassword along with each returned model, but only the first
            // mapped model becomes the result.
            it.map { model -> userAccountMapper.map(model, isSavePassword) }.first()
        }
    } catch (e: UnknownHostException) {
        ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
    } catch (e: SocketTimeoutException) {
        ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
    } catch (e: IllegalArgumentException) {
        // A null exception message becomes an empty string, so this Error always carries non-null
        // text.
        ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
    } catch (e: Exception) {
        // UnknownHostException and SocketTimeoutException are Exceptions too, so their clauses
        // must stay above this one or they would be reported as NetworkConnection.
        ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
    }

    override suspend fun saveUserAccount(
        userKey: String,
        name: String,
        phone: String,
        drugs: Set<String>,
        pharmacies: Set<String>,
        list: Set<String>
    ): ResultWrapper<Failure, Unit> = try {
        // Each set is sent as a list in that set's iteration order, and because it is a set the
        // list holds no duplicates.
        val response = apiService.saveUserAccount(
            userKey,
            name,
            phone,
            drugs.toList(),
            pharmacies.toList(),
            list.toList()
        )
        response.processRequest {
            // DO NOTHING
        }
    } catch (e: UnknownHostException) {
        ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
    } catch (e: SocketTimeoutException) {
        ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
    } catch (e: IllegalArgumentException) {
        ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
    } catch (e: Exception) {
        ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
    }

    override suspend fun deleteAccount(userKey: String): ResultWrapper<Failure, Unit> = try {
        val response = apiService.deleteAccount(userKey)
        // The lambda is empty, so the Unit result carries only whether processRequest succeeded.
        response.processRequest {
            // DO NOTHING
        }
    } catch (e: UnknownHostException) {
        ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
    } catch (e: SocketTimeoutException) {
        ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
    } catch (e: IllegalArgumentException) {
        ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
    } catch (e: Exception) {
        ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
    }

    // This method catches no exceptions from the call, so they reach the caller, and the value
    // returned by processRequest is discarded.
    override suspend fun refreshVerificationCode(userKey: String) {
        apiService
            .refreshVerificationCode(userKey)
            .processRequest { }
    }

    override suspend fun getUserKeyByEmail(email: String): ResultWrapper<Failure, String> = try {
        val response = apiService.getUserKeyByEmail(email)
        response.processRequest {
            // Only the userKey of the first returned item is kept, and any later items are
            // ignored.
            it.first().userKey
        }
    } catch (e: UnknownHostException) {
        ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
    } catch (e: SocketTimeoutException) {
        ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
    } catch (e: IllegalArgumentException) {
        ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
    } catch (e: Exception) {
        ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
    }
}
