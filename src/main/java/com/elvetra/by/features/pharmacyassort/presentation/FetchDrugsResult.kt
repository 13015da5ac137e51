/*
 * Picks the classified or not-classified repository query by isClass and fetches the requested
 * page for the pharmacy. It uses the view state's sort value, its search text as the filter and
 * the fixed LIMIT page size.
 */
package com.elvetra.by.features.pharmacyassort.presentation

internal class FetchDrugsResult(
    private val isClass: Boolean,
    private val impl: PharmacyAssortMviViewModel.ActorImpl,
    private val state: PharmacyAssortMviViewModel.ViewState,
    private val page: Int
) {

    suspend operator fun invoke() = if (isClass) impl.repository.getClassifiedDrugs(
        pharmacyId = impl.pharmacyId,
        page = page,
        sort = state.sort.value,
        limit = PharmacyAssortMviViewModel.ActorImpl.LIMIT,
        filter = state.search
    ) else impl.repository.getNotClassifiedDrugs(
        pharmacyId = impl.pharmacyId,
        page = page,
        sort = state.sort.value,
        limit = PharmacyAssortMviViewModel.ActorImpl.LIMIT,
        filter = state.search
    )
}
