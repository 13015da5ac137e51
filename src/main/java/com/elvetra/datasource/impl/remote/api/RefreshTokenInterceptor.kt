package com.elvetra.datasource.impl.remote.api

import com.elvetra.datasource.api.local.LocalAuthorizationDataSource

import okhttp3.Interceptor
import okhttp3.Response

class RefreshTokenInterceptor(
    private val localAuthorizationDataSource: LocalAuthorizationDataSource,
    private val refreshTokenApiService: RefreshTokenApiService
) : Interceptor {

    /**
     * Executes synchronously on OkHttp's thread, so the refresh uses execute() rather than a
     * suspend call.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val firstResponse = chain.proceed(chain.request())

        if (firstResponse.isSuccessful.not()) {
            // On 461/462 fetch new tokens, store them and repeat the request
            when (firstResponse.code) {
                // The server uses these codes to report an expired token.
                461, 462 -> {
                    // When the refresh body is null or empty the original response is returned.
                    val authDto = refreshTokenApiService.refreshAccessToken(
                        localAuthorizationDataSource.refreshToken
                    ).execute().body()?.firstOrNull() ?: return firstResponse
                    with(localAuthorizationDataSource) {
                        // Missing tokens are stored as "" and 0L.
                        accessToken = authDto.accessToken ?: ""
                        refreshToken = authDto.refreshToken ?: 0L
                    }
                    // Rebuilding the request lets an interceptor added before this one attach the
                    // new token when the retry passes through it again.
                    val request = chain.request().newBuilder().build()
                    // The first response has to be closed before proceeding again, or OkHttp fails
                    // the second call.
                    firstResponse.close()
                    return chain.proceed(request)
                }
            }
        }

        // For interceptor to work correct we need to return response at the end
        return firstResponse
    }

}
