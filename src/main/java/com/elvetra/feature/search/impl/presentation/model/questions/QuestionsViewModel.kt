/*
 * Holds one page of questions with countPage and page, where each Data entry may carry a list of
 * AddonQuery items.
 */
package com.elvetra.feature.search.impl.presentation.model.questions

import java.util.Date

data class QuestionsViewModel(
    val countPage: Int = 0,
    val questionsData: List<Data> = emptyList(),
    val page: Int = 0
) {
    /**
     * Every field has a default, so a bare instance can be built; its dates then take the time of
     * construction.
     */
    data class Data(
        val answer: String = "",
        val dateAdd: Date = Date(),
        val dateAnswer: Date = Date(),
        val id: String = "",
        val pageNum: String = "",
        val parentId: String = "",
        val question: String = "",
        val userName: String = "",
        val answerCount: String = "",
        val lastUpdate: String = "",
        val addonQuery: List<AddonQuery> = emptyList()
    )

    /**
     * Mirrors Data without answerCount, lastUpdate or addonQuery, so nesting stops at one level.
     */
    data class AddonQuery(
        val answer: String = "",
        val dateAdd: Date = Date(),
        val dateAnswer: Date = Date(),
        val id: String = "",
        val pageNum: String = "",
        val parentId: String = "",
        val question: String = "",
        val userName: String = ""
    )
}
