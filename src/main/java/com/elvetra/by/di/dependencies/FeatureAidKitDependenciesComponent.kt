/*
 * Dagger component that fulfils FeatureAidKitDependencies by drawing each required binding from a
 * supplied AppProvider.
 */
package com.elvetra.by.di.dependencies

import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.aid_kit.impl.di.deps.FeatureAidKitDependencies
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureAidKitDependenciesComponent : FeatureAidKitDependencies
