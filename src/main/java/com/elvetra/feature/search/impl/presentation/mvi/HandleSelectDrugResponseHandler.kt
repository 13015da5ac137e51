/*
 * Forwards only a successful LastSearchDrugs result to HandleSelectDrugSuccessHandler, which turns
 * the selected drug into a navigation effect; no failure handler is passed, so nothing here reacts
 * to a failed lookup.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.domain.LastSearchDrugs
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleSuccessResult
import com.elvetra.tools.errors.Failure

class HandleSelectDrugResponseHandler(
    private val command: SearchDrugsResultMviViewModel.Command,
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
) : (ResultWrapper<Failure, LastSearchDrugs>) -> Unit {

    override fun invoke(response: ResultWrapper<Failure, LastSearchDrugs>) {
        response.handleSuccessResult(HandleSelectDrugSuccessHandler(command, sendEffect))
    }
}
