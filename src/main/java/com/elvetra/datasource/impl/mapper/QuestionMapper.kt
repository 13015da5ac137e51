/*
 * Converts a paged questions response into its model. countPage and page are carried over
 * unchanged. Each question and each follow-up in its addonQuery list is copied with every missing
 * text field set to an empty string. Only the first level of addonQuery is read, and each entry is
 * mapped to a flat AddonQuery.
 */
package com.elvetra.datasource.impl.mapper

import com.elvetra.datasource.api.model.QuestionsModel
import com.elvetra.datasource.impl.dto.QuestionsDto
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

class QuestionMapper @Inject constructor() : Mapper<QuestionsDto, QuestionsModel> {
    override fun map(data: QuestionsDto): QuestionsModel {
        return QuestionsModel(
            countPage = data.countPage,
            questionsData = data.questionsData?.map {
                QuestionsModel.Data(
                    answer = it.answer ?: "",
                    dateAdd = it.dateAdd ?: "",
                    dateAnswer = it.dateAnswer ?: "",
                    id = it.id ?: "",
                    pageNum = it.pageNum ?: "",
                    parentId = it.parentId ?: "",
                    question = it.question ?: "",
                    userName = it.userName ?: "",
                    addonQuery = it.addonQuery?.map { addonQuery ->
                        QuestionsModel.AddonQuery(
                            answer = addonQuery.answer ?: "",
                            dateAdd = addonQuery.dateAdd ?: "",
                            dateAnswer = addonQuery.dateAnswer ?: "",
                            id = addonQuery.id ?: "",
                            pageNum = addonQuery.pageNum ?: "",
                            parentId = addonQuery.parentId ?: "",
                            question = addonQuery.question ?: "",
                            userName = addonQuery.userName ?: ""
                        ) 
                    } ?: emptyList()
                )
            } ?: emptyList(),
            page = data.page
        )
    }
}
