/*
 * Turns failures from network and API calls into localized messages for display. getErrorMessage
 * checks the throwable's type first, then, for HTTP errors, the response code against the
 * server-specific codes in the companion. getElvetraErrorCode gives callers the raw HTTP code for
 * their own checks, without needing a Context.
 */
package com.elvetra.by.data.api

import android.accounts.NetworkErrorException
import android.content.Context
import com.elvetra.by.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class ApiError(private val context: Context) {

    /**
     * Carries no message of its own; getErrorMessage maps it to the PharmacyNotFound string.
     */
    class PharmacyNotFoundException : Throwable()

    fun getErrorMessage(e: Throwable): String {
        /**
         * Branches are tested in order and the first matching type wins; ConnectException and
         * UnknownHostException both give the connection message.
         */
        val msg = when (e) {
            is ConnectException -> context.getString(R.string.ConnectionError)
            is SocketTimeoutException -> context.getString(R.string.TimeoutError)
            is UnknownHostException -> context.getString(R.string.ConnectionError)
            is NetworkErrorException -> context.getString(R.string.NetworkError)
            is HttpException -> {
                // Returns from the function directly. For example, code 472 gives
                // NotFoundForCurrentRegionError, while a plain 404 matches no constant and gives
                // TempError.
                return when (e.code()) {
                    NOT_FOUND -> context.getString(R.string.NotFoundError)
                    // 471 and 1471 share one message.
                    DRUG_NOT_FOUND -> context.getString(R.string.NotFoundError)
                    TOO_SHORT_SEARCH_STRING -> context.getString(R.string.TooShortSearchStringError)
                    SUCC_FOR_OTHER_REGIONS -> context.getString(R.string.NotFoundForCurrentRegionError)
                    SUCC_FOR_INN_OTHER_REGIONS -> context.getString(R.string.NotFoundForCurrentRegionForInnError)
                    SUCC_FOR_INN -> context.getString(R.string.NotFoundForInnError)
                    SUCC_FOR_INN_NO_PHARMACY -> context.getString(R.string.NoPharmacyForInnError)
                    SUCC_NO_PHARMACY -> context.getString(R.string.NoPharmacyError)
                    MORE_SPECIFY_SEARCH -> context.getString(R.string.MoreSpecifySearchError)
                    OTHER_ERROR -> context.getString(R.string.OtherError)
                    else -> context.getString(R.string.TempError)
                }
            }
            is IllegalStateException -> context.getString(R.string.NotFoundError)
            is PharmacyNotFoundException -> context.getString(R.string.PharmacyNotFound)
            else -> context.getString(R.string.OtherError)
        }
        return msg
    }

    companion object {
        fun getElvetraErrorCode(e: Throwable): Int {
            // Any non-HTTP throwable yields 0, which none of the constants below uses.
            return if (e is HttpException) e.code() else 0
        }


        /**
         * The token and auth codes 461 to 465 are not matched in getErrorMessage, so they fall
         * through to TempError there.
         */
        const val TOKEN_NOT_FOUND = 461
        const val TOKEN_EXPIRED = 462
        const val TOKENT_STRUCTURE_ERROR = 463
        const val AUTH_ERROR = 464
        const val AUTH_BLOCK = 465

        const val NOT_FOUND = 471
        /**
         * The only code outside the 460 to 477 range used by the others.
         */
        const val DRUG_NOT_FOUND = 1471
        const val TOO_SHORT_SEARCH_STRING = 470
        const val SUCC_FOR_OTHER_REGIONS = 472
        const val SUCC_FOR_INN_OTHER_REGIONS = 473
        const val SUCC_FOR_INN = 474
        const val SUCC_FOR_INN_NO_PHARMACY = 475
        const val SUCC_NO_PHARMACY = 476
        const val MORE_SPECIFY_SEARCH = 477
        const val OTHER_ERROR = 460
    }

}
