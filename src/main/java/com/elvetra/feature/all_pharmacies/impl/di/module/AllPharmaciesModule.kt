/*
 * Binds the screen's interfaces to their implementations inside AllPharmaciesComponent. Each
 * @Binds needs the implementation to be constructible by Dagger in this graph.
 */
package com.elvetra.feature.all_pharmacies.impl.di.module

import androidx.lifecycle.ViewModelProvider

import com.elvetra.feature.all_pharmacies.impl.domain.GetAllPharmaciesByFiltersUseCase
import com.elvetra.feature.all_pharmacies.impl.domain.GetAllPharmaciesByFiltersUseCaseImpl
import com.elvetra.feature.all_pharmacies.impl.presentation.mapper.PharmacyMapper
import com.elvetra.feature.all_pharmacies.impl.presentation.mapper.PharmacyMapperImpl
import com.elvetra.feature.all_pharmacies.impl.presentation.mvi.AllPharmaciesMviViewModelFactory

import dagger.Binds
import dagger.Module

@Module
interface AllPharmaciesModule {
    @Binds
    fun bindsGetAllPharmaciesByFiltersUseCase(getAllPharmaciesByFiltersUseCase: GetAllPharmaciesByFiltersUseCaseImpl): GetAllPharmaciesByFiltersUseCase

    @Binds
    fun bindsPharmacyMapper(pharmacyMapper: PharmacyMapperImpl): PharmacyMapper

    /**
     * The binding has no qualifier, so this component can hold only one ViewModelProvider.Factory.
     * That factory is the one injected into AllPharmaciesFragment.
     */
    @Binds
    fun bindsViewModelFactory(factory: AllPharmaciesMviViewModelFactory): ViewModelProvider.Factory
}
