/*
 * Runtime-retained qualifier that tells apart injected bindings marked RouterFlow.
 */
package com.elvetra.presentation.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RouterFlow
