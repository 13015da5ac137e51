/*
 * Dagger component that fulfils FeatureSyncDependencies by drawing each required binding from a
 * supplied AppProvider.
 */
package com.elvetra.by.di.dependencies

import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.sync.impl.di.FeatureSyncDependencies
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureSyncDependenciesComponent : FeatureSyncDependencies
