/*
 * Builds the Dagger graph for the pharmacy assortment screen from the app-wide AppProvider and a
 * supplied pharmacy id, then injects the fragment with it.
 */
package com.elvetra.by.features.pharmacyassort.di

import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortFragment
import com.elvetra.common.api.di.AppProvider
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [PharmacyAssortModule::class],
    dependencies = [AppProvider::class]
)
interface PharmacyAssortComponent {

    fun inject(pharmacyAssortFragment: PharmacyAssortFragment)

    @Component.Builder
    interface Builder {
        fun appProvider(appProvider: AppProvider): Builder
        // Binds the id as an unqualified Int, so any Int requested inside this graph resolves to
        // this value.
        fun pharmacyId(@BindsInstance pharmacyId: Int): Builder
        fun build(): PharmacyAssortComponent
    }

}
