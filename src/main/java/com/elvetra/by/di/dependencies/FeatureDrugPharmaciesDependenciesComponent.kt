/*
 * Dagger component that meets FeatureDrugPharmaciesDependencies by delegating every required
 * binding to the AppProvider it is built with.
 */
package com.elvetra.by.di.dependencies

import com.elvetra.common.api.di.AppProvider
import com.elvetra.feature.drug_pharmacies.impl.di.FeatureDrugPharmaciesDependencies
import dagger.Component

@Component(
    dependencies = [AppProvider::class]
)
interface FeatureDrugPharmaciesDependenciesComponent : FeatureDrugPharmaciesDependencies
