/*
 * Declares a javax.inject qualifier, kept at runtime, that marks the FlowCoordinator binding in
 * the More flow graph.
 */
package com.elvetra.feature.more.impl.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MoreFlowCoordinator
