/*
 * Turns a use-case result holding the last drug search into a LastSearchChanged effect, forwarding
 * the search text and region name through the injected sendEffect callback.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.domain.LastSearchDrugs
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleSuccessResult

/**
 * Handles [ResultWrapper] from useCase and, on success, sends a LastSearchChanged effect
 */
internal class LoadLastSearchDrugsResponseHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit
) : (ResultWrapper<out Failure, LastSearchDrugs>) -> Unit {

    /**
     * Implementing the function type lets an instance be passed directly as a result callback.
     */
    override fun invoke(response: ResultWrapper<out Failure, LastSearchDrugs>) {
        // Only the success value reaches this lambda; handling of a Failure is left to
        // handleSuccessResult.
        handleSuccessResult(response) { lastSearch ->
            sendEffect(
                SearchDrugsResultMviViewModel.Effect.LastSearchChanged(lastSearch.search,
                    lastSearch.regionName)
            )
        }
    }
}
