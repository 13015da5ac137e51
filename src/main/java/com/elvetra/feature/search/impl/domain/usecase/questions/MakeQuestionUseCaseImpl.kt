/*
 * Checks a question's text locally, then submits it through QuestionsRepository and turns one
 * server error code into a dedicated duplicate-question error, passing every other result through
 * unchanged.
 */
package com.elvetra.feature.search.impl.domain.usecase.questions

import com.elvetra.feature.search.impl.QuestionPresentationException
import com.elvetra.feature.search.impl.QuestionServerException
import com.elvetra.feature.search.impl.domain.repository.QuestionsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class MakeQuestionUseCaseImpl @Inject constructor(
    private val questionsRepository: QuestionsRepository,
) : UseCase<Any?, MakeQuestionUseCaseImpl.Params>() {

    override suspend fun run(params: Params): ResultWrapper<Failure, Any?> {
        // Both checks run before the repository call, so empty or short text never reaches it;
        // emptiness is tested first, so an empty query yields QuestionEmptyText rather than
        // QuestionTextLength.
        when {
            params.query.isEmpty() -> {
                return ResultWrapper.Error(Failure.UnknownFailure(QuestionPresentationException.QuestionEmptyText))
            }
            // A 9-character query is rejected here, while a 10-character one goes on to the
            // repository.
            params.query.length < 10 -> {
                return ResultWrapper.Error(Failure.UnknownFailure(QuestionPresentationException.QuestionTextLength))
            }
        }

        return when (val result = questionsRepository.makeQuestion(
            query = params.query,
            isHide = params.isHide,
            parentQueryId = params.parentQueryId,
        )) {
            is ResultWrapper.Error -> {
                // The server reports a duplicate question with a dedicated error code
                val errorCode = (result.error as? Failure.NetworkFailure.ServerError)?.code ?: ""
                // Failures other than ServerError fall back to an empty code, so they never match
                // and are returned as they came.
                if (errorCode == SAME_QUESTION_CODE_ERROR) {
                    (ResultWrapper.Error(Failure.UnknownFailure(QuestionServerException.UserHaveSameQuestion)))
                } else result
            }
            is ResultWrapper.Success -> result
        }
    }

    data class Params(
        val query: String,
        val isHide: Boolean,
        val parentQueryId: Int?,
    )

    companion object {
        /**
         * Compared as text against the server error's code.
         */
        private const val SAME_QUESTION_CODE_ERROR = "486"
    }
}
