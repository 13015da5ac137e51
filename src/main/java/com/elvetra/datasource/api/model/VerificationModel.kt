/*
 * Verification result whose fields default to zero or empty when omitted.
 */
package com.elvetra.datasource.api.model

data class VerificationModel(
    val emailVerification: Int = 0,
    val status: Int = 0,
    val userKey: String = ""
)
