/*
 * Dagger component that fulfils FeatureMoreDependencies by drawing each required binding from a
 * supplied AppProvider.
 */
package com.elvetra.by.di.dependencies

import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.more.impl.di.deps.FeatureMoreDependencies
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureMoreDependenciesComponent : FeatureMoreDependencies
