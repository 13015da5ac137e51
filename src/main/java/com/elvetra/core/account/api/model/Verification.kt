/*
 * Verification outcome returned after an e-mail code is sent; both fields default to zero.
 */
package com.elvetra.core.account.api.model

data class Verification(
    val emailVerification: Int = 0,
    val status: Int = 0
)
