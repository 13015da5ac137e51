/*
 * Dagger component that meets FeatureMultiDrugSearchDependencies by delegating every required
 * binding to the AppProvider instance it is built with.
 */
package com.elvetra.by.di.dependencies

import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.multi_drug_search.impl.di.deps.FeatureMultiDrugSearchDependencies
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureMultiDrugSearchDependenciesComponent : FeatureMultiDrugSearchDependencies
