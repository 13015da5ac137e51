/*
 * Pairs each server HTTP status code the app handles with the string resource shown for it.
 */
package com.elvetra.by.tools

import androidx.annotation.StringRes
import com.elvetra.by.R

enum class HttpErrorCode(val httpCode: Int, @StringRes val errorRes: Int) {
    ParamsOnServer(460, R.string.error_params_on_server),
    UserNotFound(466, R.string.error_user_not_found),
    BookingHasAlreadyBeenSaved(487, R.string.booking_has_already_been_saved)
}
