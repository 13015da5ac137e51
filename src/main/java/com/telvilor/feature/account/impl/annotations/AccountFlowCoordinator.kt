/*
 * Runtime-retained injection qualifier; a binding marked with it is only matched by injection
 * points that carry the same annotation.
 */
package com.telvilor.feature.account.impl.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountFlowCoordinator
