/*
 * Success handler for the first-page load. Maps each DrugAssort with impl.mapper and isClass,
 * keeping count and order, and sends them as ViewModelsChanged. An empty result sends an empty
 * list rather than nothing.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import com.elvetra.by.features.pharmacyassort.core.model.DrugAssort

internal class MapToViewModelsChanged(
    private val sendEffect: (PharmacyAssortMviViewModel.Effect) -> Unit,
    private val impl: PharmacyAssortMviViewModel.ActorImpl,
    private val isClass: Boolean
) : (List<DrugAssort>) -> Unit {

    override fun invoke(list: List<DrugAssort>) {
        sendEffect(
            PharmacyAssortMviViewModel.Effect.ViewModelsChanged(
                viewModels = list.map { pharmacy ->
                    impl.mapper.map(
                        data = pharmacy,
                        isClass = isClass
                    )
                }
            )
        )
    }
}
