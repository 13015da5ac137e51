/*
 * Supplies the view model provider with a factory that builds an AllPharmaciesMviViewModel from
 * its injected actor and resource provider.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvetra.common.api.providers.ResourceProvider
import javax.inject.Inject

class AllPharmaciesMviViewModelFactory @Inject constructor(
    private val actor: AllPharmaciesMviViewModel.ActorImpl,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request gets a new AllPharmaciesMviViewModel cast to the
        // requested type.
        return AllPharmaciesMviViewModel(actor, resourceProvider) as T
    }
}
