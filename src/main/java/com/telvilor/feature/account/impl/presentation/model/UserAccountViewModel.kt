/*
 * Holds account fields for display, each defaulting to an empty string.
 */
package com.telvilor.feature.account.impl.presentation.model

data class UserAccountViewModel(
    val login: String = "",
    val email: String = "",
    val phone: String = ""
)
