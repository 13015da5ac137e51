/*
 * Result of sign-in or sign-up; the repository here fills only userKey.
 */
package com.elvetra.core.account.api.model

data class UserAuth(
    val userKey: String = "",
    val isVerificationCode: Boolean = false
)
