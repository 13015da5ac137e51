/*
 * OkHttp interceptor that adds an "Authorization: Bearer <token>" header to every outgoing
 * request.
 */
package com.elvetra.datasource.impl.remote.api

import com.elvetra.datasource.api.local.LocalAuthorizationDataSource

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor @Inject constructor(
    private val localAuthorizationDataSource: LocalAuthorizationDataSource
) : Interceptor {

    /**
     * Reads the token on each call, so a newly stored token applies to the next request.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain
                .request()
                .newBuilder()
                .addHeader(
                    "Authorization",
                    "$AUTHORIZATION_SCHEME ${localAuthorizationDataSource.accessToken}"
                )
                .build()
        )


    companion object {
        const val AUTHORIZATION_SCHEME = "Bearer"
    }

}
