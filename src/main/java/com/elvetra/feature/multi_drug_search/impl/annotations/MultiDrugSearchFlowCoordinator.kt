/*
 * Runtime-retained Dagger qualifier that tells the feature's FlowCoordinator binding apart from
 * other FlowCoordinator bindings.
 */
package com.elvetra.feature.multi_drug_search.impl.annotations

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MultiDrugSearchFlowCoordinator
