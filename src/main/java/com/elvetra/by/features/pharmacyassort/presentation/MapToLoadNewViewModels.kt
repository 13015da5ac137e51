/*
 * Success handler for page loads. Maps each DrugAssort through impl.mapper with the isClass flag,
 * keeping count and order, and sends the list as LoadNewViewModelsChanged. An empty input still
 * sends the effect, with no items.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import com.elvetra.by.features.pharmacyassort.core.model.DrugAssort

internal class MapToLoadNewViewModels(
    private val sendEffect: (PharmacyAssortMviViewModel.Effect) -> Unit,
    private val impl: PharmacyAssortMviViewModel.ActorImpl,
    private val isClass: Boolean
) : (List<DrugAssort>) -> Unit {

    override fun invoke(list: List<DrugAssort>) {
        sendEffect(
            PharmacyAssortMviViewModel.Effect.LoadNewViewModelsChanged(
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
