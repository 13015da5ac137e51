/*
 * Gson model whose only field is a nullable user_key value.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

data class UserAuthDto(
    @SerializedName("user_key")
    val userKey: String?
)
