/*
 * Splits a region-list result. A Failure emits the generic ShowError effect. A successful list
 * goes to RegionsSuccessHandler, which maps it and emits it as effects.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.domain.Region
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

internal class RegionsResultHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (ResultWrapper<Failure, List<Region>>) -> Unit {
    /**
     * Both callbacks are constructed on each call with the same sink and actor.
     */
    override fun invoke(it: ResultWrapper<Failure, List<Region>>) = it.handleResults(
        onFailure = RegionsFailureShowError(sendEffect, impl),
        onSuccess = RegionsSuccessHandler(sendEffect, impl)
    )
}
