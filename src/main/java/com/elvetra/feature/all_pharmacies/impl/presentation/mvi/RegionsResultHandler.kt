/*
 * Passes a regions result to handleResults: failures show a generic resource error, and successes
 * become region effects marked against defaultRegionId.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.common.api.domain.Region
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

internal class RegionsResultHandler(
    private val sendEffect: (AllPharmaciesMviViewModel.Effect) -> Unit,
    private val actor: AllPharmaciesMviViewModel.ActorImpl,
    private val defaultRegionId: Int
) : (ResultWrapper<Failure, List<Region>>) -> Unit {

    /**
     * Both handlers are built anew on every call and carry only the constructor values.
     */
    override fun invoke(
        result: ResultWrapper<Failure, List<Region>>
    ) = handleResults(
        result = result,
        onFailure = ShowResourceErrorHandler(sendEffect, actor),
        onSuccess = SetRegionsHandler(sendEffect, defaultRegionId)
    )
}
