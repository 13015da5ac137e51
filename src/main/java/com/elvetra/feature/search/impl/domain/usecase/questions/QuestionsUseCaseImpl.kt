package com.elvetra.feature.search.impl.domain.usecase.questions

import com.elvetra.feature.search.impl.domain.model.Questions
import com.elvetra.feature.search.impl.domain.repository.QuestionsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.map
import javax.inject.Inject

class QuestionsUseCaseImpl @Inject constructor(
    private val questionsRepository: QuestionsRepository,
) : UseCase<Questions, QuestionsUseCaseImpl.Params>() {

    /**
     * Repository failures pass through untouched; only a successful result has its counts
     * recomputed, replacing any answerCount the repository supplied.
     */
    override suspend fun run(params: Params): ResultWrapper<Failure, Questions> =
        questionsRepository.getQuestions(
            filter = params.filter,
            qaId = params.qaId,
            userKey = params.userKey,
            page = params.page,
        ).map { question ->
            question.copy(questionsData = question.questionsData
                .map {
                    // A non-empty answer counts as one more entry besides the addon queries
                    it.copy(answerCount = it.addonQuery.size +
                            if (it.answer.isNotEmpty()) 1 else 0
                    )
                }
            )
        }

    /**
     * Every field defaults to null, so callers set only the filters they need.
     */
    data class Params(
        val filter: String? = null,
        val qaId: String? = null,
        val userKey: String? = null,
        val page: Int? = null,
    )
}
