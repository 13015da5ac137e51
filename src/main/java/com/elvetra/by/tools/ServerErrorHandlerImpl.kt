/*
 * Turns a Failure into a user-facing message. Server errors are matched by status code against
 * HttpErrorCode; connection and unknown-host failures give the no-internet text, and timeouts give
 * the timeout text. Everything else gives a generic error.
 */
package com.elvetra.by.tools

import com.elvetra.by.R
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.errors.Failure.NetworkFailure
import javax.inject.Inject

class ServerErrorHandlerImpl @Inject constructor(private val resourceProvider: ResourceProvider) : ServerErrorHandler {

    override fun handleExceptions(error: Failure): String {
        return resourceProvider.getString(when (error) {
            is NetworkFailure.ServerError -> {
                // The code is converted with toInt before matching, so 466 selects the
                // user-not-found text and any unlisted code, such as 500, selects the generic one.
                when (error.code.toInt()) {
                    HttpErrorCode.UserNotFound.httpCode -> HttpErrorCode.UserNotFound.errorRes
                    HttpErrorCode.BookingHasAlreadyBeenSaved.httpCode -> HttpErrorCode.BookingHasAlreadyBeenSaved.errorRes
                    HttpErrorCode.ParamsOnServer.httpCode -> HttpErrorCode.ParamsOnServer.errorRes
                    else -> R.string.something_went_wrong_error
                }
            }

            is NetworkFailure.NetworkConnection,
            NetworkFailure.UnknownHostFailure -> com.elvetra.core.ui.R.string.no_internet_error

            is NetworkFailure.SocketTimeoutException -> com.elvetra.core.ui.R.string.timeout_error

            is NetworkFailure.Error -> R.string.something_went_wrong_error

            else -> R.string.something_went_wrong_error
        })
    }
}
