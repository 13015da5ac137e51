/*
 * Dagger component that meets FeatureTabsDependencies by delegating every required binding to the
 * AppProvider it is built with.
 */
package com.elvetra.by.di.dependencies

import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.tabs.impl.di.deps.FeatureTabsDependencies
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureTabsDependenciesComponent : FeatureTabsDependencies
