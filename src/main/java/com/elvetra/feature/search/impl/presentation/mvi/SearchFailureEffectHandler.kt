/*
 * Reports any Failure as a ShowError effect with the generic something-went-wrong text, whatever
 * the failure's kind, so network and server errors produce the same message.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.tools.errors.Failure

class SearchFailureEffectHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actor: SearchDrugsResultMviViewModel.ActorImpl,
) : (Failure) -> Unit {

    override fun invoke(it: Failure) {
        sendEffect(
            SearchDrugsResultMviViewModel.Effect.ShowError(
                actor.resourceProvider.getString(com.elvetra.core.ui.R.string.something_went_wrong_error)
            )
        )
    }
}
