package com.elvetra.datasource.api.model

/**
 * Данные для авторизации.
 */
data class AuthDataModel(
    /**
     * Токен.
     */
    val accessToken: String,
    val refreshToken: Long
)
