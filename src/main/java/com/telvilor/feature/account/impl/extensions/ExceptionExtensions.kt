/*
 * Turns a Failure into a message string for the user. An UnknownFailure whose wrapped error is one
 * of the listed account validation or server exceptions gets its own string resource, and every
 * other case falls back to a generic error text. The resource id is chosen first and resolved once
 * through the ResourceProvider at the end.
 */
package com.telvilor.feature.account.impl.extensions

import com.telvilor.feature.account.impl.R
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.exception.AccountPresentationException
import com.elvetra.core.account.api.exception.AccountServerException
import com.elvetra.tools.errors.Failure

internal fun Failure.handleExceptions(resourceProvider: ResourceProvider): String {
    val stringId = when {
        // The inner when compares error by equality against these objects, so only an exact match
        // picks a specific message; for example, UnknownFailure wrapping
        // AccountServerException.ExistEmail yields registration_exist_email.
        this is Failure.UnknownFailure -> when (this.error) {
            AccountPresentationException.NoAcceptConditionException ->
                R.string.registration_no_accept_condition

            AccountPresentationException.NonEqualPasswordsException ->
                R.string.registration_non_equal_passwords

            AccountPresentationException.EmptyEmail ->
                R.string.registration_empty_email

            AccountPresentationException.EmptyName ->
                R.string.registration_empty_name

            AccountPresentationException.EmptyPassword ->
                R.string.registration_empty_password

            AccountPresentationException.InvalidEmail ->
                R.string.registration_invalid_email

            AccountPresentationException.InvalidPhone ->
                R.string.registration_invalid_phone

            // Server errors share this branch with the presentation ones, so they too must arrive
            // wrapped in UnknownFailure to get a specific message; any other Failure subtype gets
            // something_went_wrong_error whatever it carries.
            AccountServerException.InvalidLoginData ->
                R.string.login_invalid_login_data

            AccountServerException.ExistEmail ->
                R.string.registration_exist_email

            else -> R.string.something_went_wrong_error
        }

        else -> R.string.something_went_wrong_error
    }

    return resourceProvider.getString(stringId)
}
