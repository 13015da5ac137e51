/*
 * Builds the assortment screen's view model by passing the injected repositories, resource
 * provider, pharmacy id and mapper to an actor, then wrapping that actor in
 * PharmacyAssortMviViewModel.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvetra.by.features.pharmacyassort.core.repository.PharmacyAssortRepository
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository

import javax.inject.Inject

class PharmacyAssortViewModelFactory @Inject constructor(
    private val repository: PharmacyAssortRepository,
    private val resourceProvider: ResourceProvider,
    private val pharmacyId: Int,
    private val mapper: PharmacyAssortViewModelMapper,
    private val pharmaciesRepository: PharmaciesRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call makes a new actor, so every view model gets its own actor over the same
        // injected dependencies.
        val pharmacyAssortActor = PharmacyAssortMviViewModel.ActorImpl(
            repository = repository,
            resourceProvider = resourceProvider,
            pharmacyId = pharmacyId,
            mapper = mapper,
            pharmaciesRepository = pharmaciesRepository,
        )
        // modelClass is never checked, and the result is cast to whatever type the caller asked
        // for.
        return PharmacyAssortMviViewModel(actor = pharmacyAssortActor) as T
    }
}
