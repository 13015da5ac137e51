/*
 * Dagger component that fulfils FeatureAccountDependencies using the provision methods of an
 * AppProvider passed to its builder.
 */
package com.elvetra.by.di.dependencies

import com.telvilor.feature.account.impl.di.deps.FeatureAccountDependencies
import com.elvetra.common.api.di.AppProvider
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureAccountDependenciesComponent : FeatureAccountDependencies
