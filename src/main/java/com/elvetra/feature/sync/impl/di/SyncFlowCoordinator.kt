/*
 * Dagger qualifier that separates the sync feature's FlowCoordinator binding from unqualified
 * bindings of the same type.
 */
package com.elvetra.feature.sync.impl.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
internal annotation class SyncFlowCoordinator
