/*
 * Serves search questions from the remote questions data source. It fetches a page of questions
 * and maps it with QuestionModelMapper, and it posts new questions under the stored account's user
 * key.
 */
package com.elvetra.feature.search.impl.data.repository

import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource
import com.elvetra.feature.search.impl.data.mapper.QuestionModelMapper
import com.elvetra.feature.search.impl.domain.model.Questions
import com.elvetra.feature.search.impl.domain.repository.QuestionsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.map
import javax.inject.Inject

class QuestionsRepositoryImpl @Inject constructor(
    private val remoteQuestionsDataSource: RemoteQuestionsDataSource,
    private val localAccountDataSource: LocalAccountDataSource,
    private val questionModelMapper: QuestionModelMapper
) : QuestionsRepository {
    /**
     * A null filter, qaId or userKey is sent as an empty string, while page is forwarded as is,
     * null included. The mapper is applied through the ResultWrapper map extension.
     */
    override suspend fun getQuestions(
        filter: String?,
        qaId: String?,
        userKey: String?,
        page: Int?
    ): ResultWrapper<Failure, Questions> = remoteQuestionsDataSource
        .getQuestions(filter.orEmpty(), qaId.orEmpty(), userKey.orEmpty(), page)
        .map { questionModelMapper.map(it) }

    /**
     * The user key is read from the local account on each call instead of being passed in. isHide
     * is sent as 1 or 0, and parentQueryId is forwarded unchanged.
     */
    override suspend fun makeQuestion(
        query: String,
        isHide: Boolean,
        parentQueryId: Int?
    ): ResultWrapper<Failure, Any?> = remoteQuestionsDataSource.makeQuestion(
        localAccountDataSource.account.userKey,
        query,
        if (isHide) 1 else 0,
        parentQueryId
    )
}
