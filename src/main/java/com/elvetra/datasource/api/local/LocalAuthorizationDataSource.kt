package com.elvetra.datasource.api.local

/**
 * Локальный источник данных для доступа к токенам.
 */
interface LocalAuthorizationDataSource {
    /**
     * Токен.
     */
    var refreshToken: Long
    /**
     * Токен.
     */
    var accessToken: String
}
