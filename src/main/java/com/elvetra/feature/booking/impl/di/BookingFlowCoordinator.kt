/*
 * Dagger qualifier, kept at runtime, that marks the booking flow's FlowCoordinator.
 */
package com.elvetra.feature.booking.impl.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BookingFlowCoordinator
