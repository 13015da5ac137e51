/*
 * Models one page of questions as Gson reads it: the page number, the page count and a list of
 * question records. Each record can carry its own list of nested entries under addon_query. Gson
 * fills the fields by reflection, so the non-null Int types of countPage and page are not checked
 * against the JSON.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

data class QuestionsDto(
    @SerializedName("count_page") val countPage: Int,
    @SerializedName("data") val questionsData: List<Data>?,
    @SerializedName("page") val page: Int
) {
    
    data class Data(
        @SerializedName("answer") val answer: String?,
        @SerializedName("date_add") val dateAdd: String?,
        @SerializedName("date_answer") val dateAnswer: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("page_num") val pageNum: String?,
        @SerializedName("parent_id") val parentId: String?,
        @SerializedName("question") val question: String?,
        @SerializedName("user_name") val userName: String?,
        @SerializedName("addon_query") val addonQuery: List<AddonQuery>?
    )

    /**
     * Has the same fields as Data except addonQuery, so nesting stops at one level.
     */
    data class AddonQuery(
        @SerializedName("answer") val answer: String?,
        @SerializedName("date_add") val dateAdd: String?,
        @SerializedName("date_answer") val dateAnswer: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("page_num") val pageNum: String?,
        @SerializedName("parent_id") val parentId: String?,
        @SerializedName("question") val question: String?,
        @SerializedName("user_name") val userName: String?,
    )
}
