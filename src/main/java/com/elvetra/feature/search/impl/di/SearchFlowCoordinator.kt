/*
 * Dagger qualifier that marks the search flow's FlowCoordinator binding and the requests for it.
 */
package com.elvetra.feature.search.impl.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchFlowCoordinator
