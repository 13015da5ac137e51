/*
 * Turns a paged questions response from the data source into the domain Questions model through
 * the shared Mapper interface. QuestionsRepositoryImpl below applies it to the result of its
 * remote questions call.
 */
package com.elvetra.feature.search.impl.data.mapper

import com.elvetra.datasource.api.model.QuestionsModel
import com.elvetra.feature.search.impl.domain.model.Questions
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

/**
 * Copies the questions response into the domain model field by field, keeping item order.
 */
class QuestionModelMapper @Inject constructor() : Mapper<QuestionsModel, Questions> {
    /**
     * with(data) lets the response fields be read without qualification, and countPage and page
     * pass through unchanged.
     */
    override fun map(data: QuestionsModel): Questions = with(data) {
        Questions(
            countPage = countPage,
            page = page,
            questionsData = questionsData.map {
                // Each question becomes one Data entry, and its nested addonQuery list is
                // converted the same way into AddonQuery entries. An empty list maps to an empty
                // list, so a response with no questions gives a Questions with an empty
                // questionsData.
                Questions.Data(
                    answer = it.answer,
                    dateAdd = it.dateAdd,
                    dateAnswer = it.dateAnswer,
                    id = it.id,
                    pageNum = it.pageNum,
                    parentId = it.parentId,
                    question = it.question,
                    userName = it.userName,
                    addonQuery = it.addonQuery.map { addon ->
                        Questions.AddonQuery(
                            answer = addon.answer,
                            question = addon.question,
                            parentId = addon.parentId,
                            dateAnswer = addon.dateAnswer,
                            dateAdd = addon.dateAdd,
                            userName = addon.userName,
                            id = addon.id,
                            pageNum = addon.pageNum,
                        )
                    }
                )
            }
        )
    }
}
