package com.elvetra.datasource.api.local

import com.elvetra.datasource.api.model.useracount.UserAccountDataModel

import kotlin.Pair

/**
 * Локальный источник данных для кеширования данных пользователя.
 */
interface LocalAccountDataSource {
    /**
     * Данные пользователя.
     */
    var account: UserAccountDataModel

    /**
     * Локальные данные пользователя.
     */
    var localAccount: UserAccountDataModel

    /**
     * Последние запрашеваемые координаты.
     */
    var lastLocation: Pair<Double, Double>
}
