/*
 * Dagger component that fulfils FeatureBookingDependencies using the provision methods of an
 * AppProvider passed to its builder.
 */
package com.elvetra.by.di.dependencies

import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.booking.impl.di.deps.FeatureBookingDependencies
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureBookingDependenciesComponent : FeatureBookingDependencies
