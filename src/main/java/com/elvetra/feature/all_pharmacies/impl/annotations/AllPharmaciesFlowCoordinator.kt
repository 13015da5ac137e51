/*
 * Dagger qualifier that tags the feature's FlowCoordinator binding, kept at runtime and listed in
 * generated docs.
 */
package com.elvetra.feature.all_pharmacies.impl.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AllPharmaciesFlowCoordinator
