/*
 * Splits a history result between HistoryErrorHandler and HistoryListHandler, both built with the
 * same sendEffect and actor; by handleResults' argument types, the first receives the Failure and
 * the second the List<String>.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults

import kotlin.Unit

internal class HistoryResultHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl
) : (ResultWrapper<out Failure, out List<String>>) -> Unit {
    override fun invoke(it: ResultWrapper<out Failure, out List<String>>) {
        it.handleResults(
            HistoryErrorHandler(sendEffect, impl),
            HistoryListHandler(sendEffect, impl)
        )
    }
}
