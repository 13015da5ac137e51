/*
 * Routes a region-selection result: the Failure callback shows the generic error text, while the
 * success callback ignores the payload, which is typed Any, and emits RegionSelected.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

import kotlin.Unit

internal class RegionSelectResultHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl
) : (ResultWrapper<out Failure, out Any>) -> Unit {
    override fun invoke(it: ResultWrapper<out Failure, out Any>) {
        it.handleResults(
            RegionSelectFailureHandler(sendEffect, impl),
            RegionSelectedSuccessHandler(sendEffect)
        )
    }
}
