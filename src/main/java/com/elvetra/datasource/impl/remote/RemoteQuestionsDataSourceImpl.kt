/*
 * Reads one page of questions and posts a new question through ApiService. Each call hands its
 * response to processRequest and converts the same set of exceptions into Failure values. Question
 * responses go through QuestionMapper, and only the first mapped item is returned. Posting ignores
 * the response body and yields Unit on success.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.QuestionsModel
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource
import com.elvetra.datasource.impl.mapper.QuestionMapper
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

class RemoteQuestionsDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val questionMapper: QuestionMapper
) : RemoteQuestionsDataSource {

    /**
     * All four arguments go unchanged to ApiService.getQuestions, and page may be null.
     */
    override suspend fun getQuestions(
        filter: String,
        qaId: String,
        userKey: String,
        page: Int?
    ): ResultWrapper<Failure, QuestionsModel> {
        return try {
            val request = apiService.getQuestions(filter, qaId, userKey, page)
            request.processRequest {
                // Every item is mapped, but only the first is kept. On an empty list, first()
                // throws NoSuchElementException. If that exception reaches this method, the final
                // catch reports it as NetworkConnection.
                it.map {
                    questionMapper.map(it)
                }.first()
            }
        } catch (e: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
        } catch (e: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }

    override suspend fun makeQuestion(
        userKey: String,
        query: String,
        isHide: Int,
        parentQueryId: Int?
    ): ResultWrapper<Failure, Unit> {
        return try {
            val request = apiService.makeQuestion(
                userKey = userKey,
                query = query,
                isHide = isHide,
                parentQueryId = parentQueryId
            )
            // The empty lambda discards the response content, so a successful call produces Unit.
            request.processRequest {}
        } catch (e: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            // A null message becomes an empty string in Failure.NetworkFailure.Error.
            ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
        } catch (e: Exception) {
            // This branch catches every other exception and reports it as NetworkConnection.
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }

}
