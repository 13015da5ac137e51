/*
 * Dagger qualifier on the FlowCoordinator binding in FlowModule. Injection points must carry it to
 * receive that binding.
 */
package com.elvetra.feature.drug_pharmacies.impl.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class DrugPharmaciesFlowCoordinator
