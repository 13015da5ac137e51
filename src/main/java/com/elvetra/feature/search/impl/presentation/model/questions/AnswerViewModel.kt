/*
 * Holds one question and its answer; every field has a default, and both dates take the time of
 * construction.
 */
package com.elvetra.feature.search.impl.presentation.model.questions

import java.util.Date

data class AnswerViewModel(
    val id: String = "",
    val answer: String = "",
    val dateAdd: Date = Date(),
    val dateAnswer: Date = Date(),
    val question: String = "",
    val userName: String = ""
)
