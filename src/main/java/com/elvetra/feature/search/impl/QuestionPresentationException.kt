/*
 * Validation errors for question text: empty text or unsuitable length.
 */
package com.elvetra.feature.search.impl

sealed class QuestionPresentationException: Exception() {
    object QuestionEmptyText : QuestionPresentationException()

    object QuestionTextLength : QuestionPresentationException()
}
