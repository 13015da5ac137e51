/*
 * Receives a wrapped autocomplete result and passes it to handleSuccessResult with an
 * AutocompleteListHandler that shares the same sendEffect, so a successful list becomes an
 * AutocompleteListChanged effect.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.AutocompleteDrugName
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleSuccessResult

import kotlin.Unit

internal class AutocompleteResultHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit
) : (ResultWrapper<out Failure, out List<AutocompleteDrugName>>) -> Unit {
    override fun invoke(it: ResultWrapper<out Failure, out List<AutocompleteDrugName>>) {
        // No failure callback is supplied here.
        it.handleSuccessResult(AutocompleteListHandler(sendEffect))
    }
}
