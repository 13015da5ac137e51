/*
 * Reads the same user_key key as UserAuthDto, but declares it non-null.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

data class UserKeyByEmailDto(
    @SerializedName("user_key")
    val userKey: String
)
