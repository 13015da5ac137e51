/*
 * Contract for loading a page of questions and submitting a new one; both calls suspend and report
 * errors as a Failure inside ResultWrapper.
 */
package com.elvetra.feature.search.impl.domain.repository

import com.elvetra.feature.search.impl.domain.model.Questions
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface QuestionsRepository {

    suspend fun getQuestions(
        filter: String?,
        qaId: String?,
        userKey: String?,
        page: Int?
    ): ResultWrapper<Failure, Questions>

    suspend fun makeQuestion(
        query: String,
        isHide: Boolean,
        parentQueryId: Int?
    ): ResultWrapper<Failure, Any?>

}
