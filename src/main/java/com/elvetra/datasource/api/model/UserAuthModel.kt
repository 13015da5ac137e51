/*
 * Wraps a single user key string as an immutable value.
 */
package com.elvetra.datasource.api.model

data class UserAuthModel(
    val userKey: String
)
