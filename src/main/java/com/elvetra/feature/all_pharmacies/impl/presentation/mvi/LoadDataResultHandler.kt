/*
 * Adapts a pharmacy-list load result into the screen's handling. The result is routed either to an
 * error handler or to a pharmacies handler, both sharing the same effect sender and actor.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults
import kotlinx.coroutines.CoroutineScope

internal class LoadDataResultHandler(
    private val sendEffect: (value: AllPharmaciesMviViewModel.Effect) -> Unit,
    private val actor: AllPharmaciesMviViewModel.ActorImpl,
    private val viewModelScope: CoroutineScope
) : (ResultWrapper<Failure, List<PharmacyModel>>) -> Unit {

    override fun invoke(it: ResultWrapper<Failure, List<PharmacyModel>>) {
        // The result goes to handleResults with a LoadErrorHandler and a lambda. On each call,
        // that lambda builds a fresh LoadPharmaciesHandler bound to the view model scope and
        // applies it to its argument.
        it.handleResults(
            LoadErrorHandler(sendEffect, actor),
            { LoadPharmaciesHandler(viewModelScope, sendEffect, actor)(it) }
        )
    }
}
