/*
 * Binds the feature's interfaces to their implementations inside DrugPharmaciesFlowComponent. It
 * uses @Binds, so Dagger must be able to construct each Impl class itself.
 */
package com.elvetra.feature.drug_pharmacies.impl.di

import com.elvetra.feature.drug_pharmacies.impl.data.DrugInfoRepositoryImpl
import com.elvetra.feature.drug_pharmacies.impl.data.DrugPharmaciesRepositoryImpl
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugInfoRepository
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository
import com.elvetra.feature.drug_pharmacies.impl.navigation.FlowCoordinator
import com.elvetra.feature.drug_pharmacies.impl.navigation.FlowCoordinatorImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface FlowModule {

    @Binds
    @DrugPharmaciesFlowCoordinator
    fun bindsFlowCoordinator(flowCoordinator: FlowCoordinatorImpl): FlowCoordinator

    @Binds
    @Singleton
    fun bindsDrugPharmaciesRepository(
        drugPharmaciesRepository: DrugPharmaciesRepositoryImpl
    ): DrugPharmaciesRepository

    @Binds
    fun bindsDrugInfoRepository(
        questionsRepository: DrugInfoRepositoryImpl
    ): DrugInfoRepository
}
