/*
 * Turns a Failure into a user-facing message. Only an UnknownFailure whose error matches one of
 * three question errors gets its own text. Every other case falls back to the shared generic error
 * string, resolved through the given ResourceProvider.
 */
package com.elvetra.feature.search.impl.extension

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.feature.search.impl.QuestionPresentationException
import com.elvetra.feature.search.impl.QuestionServerException
import com.elvetra.feature.search.impl.R
import com.elvetra.tools.errors.Failure
import com.elvetra.core.ui.R as coreUiR

fun Failure.handleExceptions(resourceProvider: ResourceProvider): String {
    // Other Failure subtypes skip the match and get the generic text.
    val errorResId = if (this is Failure.UnknownFailure) {
        when (val error = this.error) {
            QuestionPresentationException.QuestionEmptyText -> R.string.make_question_empty_text
            QuestionPresentationException.QuestionTextLength -> R.string.make_question_text_length
            QuestionServerException.UserHaveSameQuestion -> R.string.make_question_same_question
            else -> coreUiR.string.something_went_wrong_error
        }
    } else coreUiR.string.something_went_wrong_error
    return resourceProvider.getString(errorResId)
}
