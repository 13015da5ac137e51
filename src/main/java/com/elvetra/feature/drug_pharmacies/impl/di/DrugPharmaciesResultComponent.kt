/*
 * Unscoped Dagger graph for the result screen, built from the flow's provider plus a
 * DrugPharmaciesParams instance bound for injection. Both builder methods must be called before
 * build, because Dagger's generated builder rejects a missing required dependency.
 */
package com.elvetra.feature.drug_pharmacies.impl.di

import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment

import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [DrugPharmaciesFlowProvider::class])
interface DrugPharmaciesResultComponent {

    fun inject(fragment: DrugPharmaciesResultFragment)

    @Component.Builder
    interface Builder {
        fun drugPharmaciesFlowProvider(provider: DrugPharmaciesFlowProvider): Builder

        @BindsInstance
        fun params(params: DrugPharmaciesParams): Builder

        fun build(): DrugPharmaciesResultComponent
    }
}
