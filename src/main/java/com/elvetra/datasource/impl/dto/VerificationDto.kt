/*
 * Gson model of two integer fields, email_verification and status, plus a nullable user_key.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

data class VerificationDto(
    @SerializedName("email_verification") val emailVerification: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("user_key") val userKey: String?
)
