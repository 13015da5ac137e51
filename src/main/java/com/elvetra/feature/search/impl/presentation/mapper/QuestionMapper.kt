/*
 * Turns a paged Questions result into display models. Pagination fields are copied, and each
 * question and its follow-up entries get parsed dates. Each question also gets two ready-made
 * strings built from resources: an answer count and a last-update label.
 */
package com.elvetra.feature.search.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.ui.R as CommonResources
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.awesome
import com.elvetra.feature.search.impl.domain.model.Questions
import com.elvetra.feature.search.impl.presentation.model.questions.QuestionsViewModel
import com.elvetra.tools.extension.getDateByFormat
import com.elvetra.tools.mapper.Mapper

import java.util.Date

import javax.inject.Inject

class QuestionMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<Questions, QuestionsViewModel> {
    /**
     * Question order and follow-up order are kept. Each question maps to a Data element, and each
     * of its addonQuery entries maps to an AddonQuery element with the same fields, but without
     * the count or label strings.
     */
    override fun map(data: Questions): QuestionsViewModel {
        with(data) {
            return QuestionsViewModel(
                countPage = countPage,
                questionsData = questionsData.map {
                    QuestionsViewModel.Data(
                        answer = it.answer,
                        dateAdd = it.dateAdd.formDate(),
                        dateAnswer = it.dateAnswer.formDate(),
                        id = it.id,
                        pageNum = it.pageNum,
                        parentId = it.parentId,
                        question = it.question,
                        userName = it.userName,
                        answerCount = resourceProvider.getString(R.string.answer_count, it.answerCount.toString()),
                        lastUpdate = resourceProvider.getString(
                            CommonResources.string.last_update, it.dateAnswer.formDate().awesome(resourceProvider)
                        ),
                        addonQuery = it.addonQuery.map { addonQuery ->
                            QuestionsViewModel.AddonQuery(
                                answer = addonQuery.answer,
                                dateAdd = addonQuery.dateAdd.formDate(),
                                dateAnswer = addonQuery.dateAnswer.formDate(),
                                id = addonQuery.id,
                                pageNum = addonQuery.pageNum,
                                parentId = addonQuery.parentId,
                                question = addonQuery.question,
                                userName = addonQuery.userName
                            )
                        }
                    )
                },
                page = page
            )
        }
    }


    /**
     * This parses the date with the common date-pattern resource. An unparsable string falls back
     * to the current time, so the last-update label then reflects the moment of mapping.
     */
    private fun String.formDate() : Date = getDateByFormat(
        resourceProvider.getString(CommonResources.string.yyyy_MM_dd_HH_mm_ss))
        ?: Date()
}
