/*
 * Tells Dagger which concrete classes to supply for the repository and ViewModel factory
 * interfaces used by the pharmacy assortment screen.
 */
package com.elvetra.by.features.pharmacyassort.di

import androidx.lifecycle.ViewModelProvider
import com.elvetra.by.features.pharmacyassort.core.repository.PharmacyAssortRepository
import com.elvetra.by.features.pharmacyassort.core.repository.PharmacyAssortRepositoryImpl
import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortViewModelFactory
import dagger.Binds
import dagger.Module

@Module
abstract class PharmacyAssortModule {

    /**
     * Wherever PharmacyAssortRepository is injected in this graph, Dagger supplies a
     * PharmacyAssortRepositoryImpl, with no hand-written provider method.
     */
    @Binds
    internal abstract fun bindsPharmacyAssortRepository(
        pharmacyAssortRepository: PharmacyAssortRepositoryImpl
    ): PharmacyAssortRepository

    /**
     * The fragment's ViewModelProvider.Factory resolves to PharmacyAssortViewModelFactory through
     * this binding.
     */
    @Binds
    abstract fun bindsViewModelFactory(
        factory: PharmacyAssortViewModelFactory
    ): ViewModelProvider.Factory
}
