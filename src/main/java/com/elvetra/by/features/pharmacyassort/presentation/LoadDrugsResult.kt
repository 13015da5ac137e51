/*
 * Same query as FetchDrugsResult, but with the page fixed at 1. isClass picks the classified or
 * not-classified repository call, which gets the pharmacy id, the state's sort value, its search
 * text and the LIMIT page size.
 */
package com.elvetra.by.features.pharmacyassort.presentation

internal class LoadDrugsResult(
    private val isClass: Boolean,
    private val impl: PharmacyAssortMviViewModel.ActorImpl,
    private val state: PharmacyAssortMviViewModel.ViewState
) {

    suspend operator fun invoke() = if (isClass) impl.repository.getClassifiedDrugs(
        pharmacyId = impl.pharmacyId,
        page = 1,
        sort = state.sort.value,
        limit = PharmacyAssortMviViewModel.ActorImpl.LIMIT,
        filter = state.search
    ) else impl.repository.getNotClassifiedDrugs(
        pharmacyId = impl.pharmacyId,
        page = 1,
        sort = state.sort.value,
        limit = PharmacyAssortMviViewModel.ActorImpl.LIMIT,
        filter = state.search
    )
}
