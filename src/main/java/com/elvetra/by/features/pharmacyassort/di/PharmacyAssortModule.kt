package com.elvetra.by.features.pharmacyassort.di

import androidx.lifecycle.ViewModelProvider
import com.elvetra.by.features.pharmacyassort.core.repository.PharmacyAssortRepository
import com.elvetra.by.features.pharmacyassort.core.repository.PharmacyAssortRepositoryImpl
import com.elvetra.by.features.pharmacyassort.presentation.PharmacyAssortViewModelFactory
import dagger.Binds
import dagger.Module

@Module
interface PharmacyAssortModule {

    /**
     * Lets consumers ask for the interface while Dagger constructs the Impl through its injectable
     * constructor.
     */
    @Binds
    fun bindsPharmacyAssortRepository(
        pharmacyAssortRepository: PharmacyAssortRepositoryImpl
    ): PharmacyAssortRepository

    /**
     * The fragment receives this factory as the generic ViewModelProvider.Factory, so only one
     * factory binding may exist in this component.
     */
    @Binds
    fun bindsViewModelFactory(
        factory: PharmacyAssortViewModelFactory
    ): ViewModelProvider.Factory
}
