/*
 * Models one page of question results: countPage and page must be given, while questionsData
 * starts empty. Each Data entry may nest AddonQuery items, which repeat its text fields but have
 * no nesting or count of their own.
 */
package com.elvetra.feature.search.impl.domain.model

data class Questions(
        val countPage: Int,
        val questionsData: List<Data> = emptyList(),
        val page: Int
) {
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
     * Every field has a default, so an entry can be built from any subset of values.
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
            val addonQuery: List<AddonQuery> = emptyList(),
            val answerCount: Int = 0,
    )
}
