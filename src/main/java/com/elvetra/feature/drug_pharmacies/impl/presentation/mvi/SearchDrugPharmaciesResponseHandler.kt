/*
 * Handles a pharmacy search result as a function value. On success it stops the loading and
 * refreshing indicators. It then sorts and filters the list through the actor using the view state
 * passed in, maps each pharmacy to a marker and adds a header. It publishes the resulting list as
 * a DrugPharmaciesChanged effect, so the list update reaches the view after both indicator
 * effects.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmaciesMarker
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

internal class SearchDrugPharmaciesResponseHandler(
    private val sendEffect: (DrugPharmaciesResultMviViewModel.Effect) -> Unit,
    private val actor: DrugPharmaciesResultMviViewModel.ActorImpl,
    private val state: DrugPharmaciesResultMviViewModel.ViewState
) : (ResultWrapper<Failure, List<DrugPharmacyDataModel>>) -> Unit {

    override fun invoke(response: ResultWrapper<Failure, List<DrugPharmacyDataModel>>) {
        // Failures are passed to SearchFailureHandler with the same sendEffect and actor, so a failed search
        // never reaches the sort, map or publish steps.
        response.handleResults(SearchFailureHandler(sendEffect, actor)) { drugPharmacyDataModelList ->
            sendEffect(DrugPharmaciesResultMviViewModel.Effect.StopLoading)
            sendEffect(DrugPharmaciesResultMviViewModel.Effect.StopRefreshing)
            // with(actor) brings setSortAndFilters into scope; mapping runs on its output, so the
            // markers follow the sorted and filtered order.
            with(actor) { drugPharmacyDataModelList.setSortAndFilters(state) }
                .map { drugPharmacy ->
                    actor.drugPharmacyMapper.map(
                        drugPharmacy,
                        true,
                        actor.permissionProvider.hasLocationPermissions
                    )
                }
                .toMutableList<DrugPharmaciesMarker>()
                .let {
                    sendEffect(
                        DrugPharmaciesResultMviViewModel.Effect.DrugPharmaciesChanged(
                            with(actor) { it.addHeader() }
                        )
                    )
                }
        }
    }
}
