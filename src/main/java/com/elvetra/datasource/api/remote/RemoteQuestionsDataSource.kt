/*
 * Declares suspend calls that read a page of questions by filter and qaId and that post a
 * question. Both wrap their result or a Failure.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.QuestionsModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteQuestionsDataSource {
    suspend fun getQuestions(
        filter: String,
        qaId: String,
        userKey: String,
        page: Int?
    ): ResultWrapper<Failure, QuestionsModel>

    /**
     * parentQueryId may be null, and isHide is passed as an Int rather than a Boolean.
     */
    suspend fun makeQuestion(
        userKey: String,
        query: String,
        isHide: Int,
        parentQueryId: Int?
    ): ResultWrapper<Failure, Any?>
}
