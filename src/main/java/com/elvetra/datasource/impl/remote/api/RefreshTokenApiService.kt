/*
 * Declares a blocking endpoint that exchanges the numeric refresh token, sent as a header, for new
 * tokens.
 */
package com.elvetra.datasource.impl.remote.api

import com.elvetra.datasource.impl.dto.AuthDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface RefreshTokenApiService {

    @GET("/auth-refresh")
    fun refreshAccessToken(
        @Header("refresh_token") currentRefreshToken: Long
    ): Call<List<AuthDto>>


}
