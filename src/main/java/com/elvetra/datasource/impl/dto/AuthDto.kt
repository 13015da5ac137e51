/*
 * Gson-mapped token pair; both fields stay null when absent from the JSON.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

data class AuthDto(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: Long? = null
)
