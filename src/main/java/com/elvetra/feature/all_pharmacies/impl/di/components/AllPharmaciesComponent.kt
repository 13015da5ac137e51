/*
 * Dagger component for the all-pharmacies screen, which injects AllPharmaciesFragment. Its
 * bindings come from AllPharmaciesModule and from the provision methods of an
 * AllPharmaciesFlowProvider instance.
 */
package com.elvetra.feature.all_pharmacies.impl.di.components

import com.elvetra.feature.all_pharmacies.impl.di.module.AllPharmaciesModule
import com.elvetra.feature.all_pharmacies.impl.presentation.screens.AllPharmaciesFragment

import dagger.Component

@Component(
    dependencies = [AllPharmaciesFlowProvider::class],
    modules = [AllPharmaciesModule::class]
)
interface AllPharmaciesComponent {
    fun inject(fragment: AllPharmaciesFragment)

    @Component.Builder
    interface Builder {
        // Must be called before build(), or Dagger's generated builder fails.
        // AllPharmaciesFlowComponent can be passed here because it extends the provider.
        fun allPharmaciesFlowProvider(
            tabsFlowProvider: AllPharmaciesFlowProvider,
        ): Builder

        fun build(): AllPharmaciesComponent
    }
}
