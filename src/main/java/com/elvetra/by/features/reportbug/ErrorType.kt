/*
 * Pairs each bug-report error kind with a numeric code and a string resource for its title.
 */
package com.elvetra.by.features.reportbug

import com.elvetra.core.ui.R

enum class ErrorType(val code: Int, val title: Int) {
    Unknown(0, R.string.report_bug_select_error_type),
    NotAvailable(1, R.string.not_available_message),
    Price(2, R.string.price_different_message)
}
