/*
 * Dagger component that fulfils FeatureSearchDependencies using the provision methods of an
 * AppProvider passed to its builder.
 */
package com.elvetra.by.di.dependencies

import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.search.impl.di.deps.FeatureSearchDependencies
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureSearchDependenciesComponent : FeatureSearchDependencies
