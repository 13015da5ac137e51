/*
 * Holds one page of questions: the page index, the page count and a list of entries, each with its
 * own nested list of addon entries.
 */
package com.elvetra.datasource.api.model

data class QuestionsModel(
    val countPage: Int,
    val questionsData: List<Data> = listOf(),
    val page: Int
) {
    /**
     * Has the same string fields as Data but no nested list; every field defaults to empty.
     */
    data class AddonQuery(
        val answer: String = "",
        val dateAdd: String = "",
        val dateAnswer: String = "",
        val id: String = "",
        val pageNum: String = "",
        val parentId: String = "",
        val question: String = "",
        val userName: String = ""
    )

    /**
     * Unlike the other fields, addonQuery has no default, so callers must always pass it.
     */
    data class Data(
        val answer: String = "",
        val dateAdd: String = "",
        val dateAnswer: String = "",
        val id: String = "",
        val pageNum: String = "",
        val parentId: String = "",
        val question: String = "",
        val userName: String = "",
        val addonQuery: List<AddonQuery>
    )
}
