/*
 * Authorizes against the remote data source and, on success, saves the returned access and refresh
 * tokens in the local data source. Callers receive only success or the remote failure, never the
 * tokens.
 */
package com.elvetra.by.core.data

import com.elvetra.common.api.repository.AuthorizationRepository
import com.elvetra.datasource.api.local.LocalAuthorizationDataSource
import com.elvetra.datasource.api.remote.RemoteAuthorizationDataSource
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class AuthorizationRepositoryImpl
@Inject
constructor(
    private val remoteDataSource: RemoteAuthorizationDataSource,
    private val localDataSource: LocalAuthorizationDataSource
) : AuthorizationRepository {

    override suspend fun authorization(): ResultWrapper<Failure, Unit> =
        when (val authResult = remoteDataSource.authorization("android", "android")) {
            is ResultWrapper.Success -> {
                // Both tokens are stored before success is reported.
                localDataSource.accessToken = authResult.data.accessToken
                localDataSource.refreshToken = authResult.data.refreshToken
                ResultWrapper.Success(Unit)
            }
            is ResultWrapper.Error -> ResultWrapper.Error(authResult.error)
        }
}
