/*
 * Maps a search Failure to one ShowError effect, choosing between the Nothing_was_found and
 * something_went_wrong_error texts by failure type and server code.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.tools.errors.Failure

import kotlin.Unit

internal class SearchErrorHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl
) : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        // Checks run in order: ServerError first, then Search.NoItems; any other Failure falls
        // through to the generic text.
        if (error is Failure.NetworkFailure.ServerError) {
            // Server error code 471 is shown as "nothing was found"
            if (error.code == "471") {
                sendEffect(
                    SearchMviViewModel.Effect.ShowError(
                        impl.resourceProvider.getString(R.string.Nothing_was_found)
                    )
                )
            } else {
                // Any other server code, for example "500", gets the generic text.
                sendEffect(
                    SearchMviViewModel.Effect.ShowError(
                        impl.resourceProvider.getString(R.string.something_went_wrong_error)
                    )
                )
            }
        } else if (error is Failure.Search.NoItems) {
            // An empty search result is reported as an error effect, not as a plain message.
            sendEffect(
                SearchMviViewModel.Effect.ShowError(
                    impl.resourceProvider.getString(R.string.Nothing_was_found)
                )
            )
        } else {
            sendEffect(
                SearchMviViewModel.Effect.ShowError(
                    impl.resourceProvider.getString(R.string.something_went_wrong_error)
                )
            )
        }
    }
}
