/*
 * Question errors reported by the server, with one object case.
 */
package com.elvetra.feature.search.impl

sealed class QuestionServerException: Exception() {
    object UserHaveSameQuestion : QuestionServerException()
}
