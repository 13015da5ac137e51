/*
 * Maps loaded pharmacies to display models off the main thread, then stops loading and refreshing
 * and publishes the list, all in one coroutine returned as a Job.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoadPharmaciesHandler(
    private val viewModelScope: CoroutineScope,
    private val sendEffect: (AllPharmaciesMviViewModel.Effect) -> Unit,
    private val actor: AllPharmaciesMviViewModel.ActorImpl
) : (List<PharmacyModel>) -> Job {

    override fun invoke(result: List<PharmacyModel>): Job =
        viewModelScope.launch {
            // Mapping runs on Dispatchers.IO; the coroutine resumes in viewModelScope's context
            // before any effect is sent.
            val pharmacies = withContext(Dispatchers.IO) {
                result.map {
                    // Each item is mapped with the flag true and the location permission state,
                    // read anew per item.
                    actor.pharmacyMapper.map(
                        it,
                        true,
                        actor.permissionProvider.hasLocationPermissions
                    )
                }
            }
            // An empty input still stops both indicators and publishes an empty list.
            sendEffect(AllPharmaciesMviViewModel.Effect.StoppedLoading)
            sendEffect(AllPharmaciesMviViewModel.Effect.StoppedRefreshing)
            sendEffect(AllPharmaciesMviViewModel.Effect.PharmaciesChanged(pharmacies))
        }
}
