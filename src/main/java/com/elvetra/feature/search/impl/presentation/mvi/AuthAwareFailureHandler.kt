/*
 * Picks one of three localized error messages for a Failure and sends it as a ShowError effect,
 * and each branch sends exactly one effect. Unlike AnyFailureHandler, it reads fixed string
 * resources through the resourceProvider instead of asking the server error handler.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.account.api.exception.AccountPresentationException
import com.elvetra.feature.search.impl.R
import com.elvetra.tools.errors.Failure

class AuthAwareFailureHandler(
    private val sendEffect: (SearchDrugsResultMviViewModel.Effect) -> Unit,
    private val actor: SearchDrugsResultMviViewModel.ActorImpl,
) : (Failure) -> Unit {

    override fun invoke(error: Failure) {
        when (error) {
            is Failure.UnknownFailure -> {
                // The wrapped error is matched by equality against NotAuthUser, so only that
                // account exception gets the authorization-required text for adding to a list; any
                // other unknown error falls back to the generic message.
                when (error.error) {
                    AccountPresentationException.NotAuthUser -> {
                        sendEffect(
                            SearchDrugsResultMviViewModel.Effect.ShowError(
                                actor.resourceProvider.getString(R.string.need_authorization_required_for_add_to_list)
                            )
                        )
                    }

                    else -> {
                        sendEffect(
                            SearchDrugsResultMviViewModel.Effect.ShowError(
                                actor.resourceProvider.getString(com.elvetra.core.ui.R.string.something_went_wrong_error)
                            )
                        )
                    }
                }
            }
            // Only the connection variant of NetworkFailure gets the no-internet text; every other
            // network failure reaches the generic else branch.
            Failure.NetworkFailure.NetworkConnection -> {
                sendEffect(
                    SearchDrugsResultMviViewModel.Effect.ShowError(
                        actor.resourceProvider.getString(com.elvetra.core.ui.R.string.no_internet_error)
                    )
                )
            }
            else -> {
                sendEffect(
                    SearchDrugsResultMviViewModel.Effect.ShowError(
                        actor.resourceProvider.getString(com.elvetra.core.ui.R.string.something_went_wrong_error)
                    )
                )
            }
        }
    }
}
