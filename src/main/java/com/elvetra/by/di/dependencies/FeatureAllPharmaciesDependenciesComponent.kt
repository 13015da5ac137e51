/*
 * Dagger component that meets FeatureAllPharmaciesDependencies by delegating every required
 * binding to the AppProvider it is built with.
 */
package com.elvetra.by.di.dependencies

import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.all_pharmacies.impl.di.deps.FeatureAllPharmaciesDependencies
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureAllPharmaciesDependenciesComponent : FeatureAllPharmaciesDependencies
