package com.elvetra.by.di.modules

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Квалификатор основного API сервиса
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainApiServiceField
